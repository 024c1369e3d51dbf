package com.bumptech.glide;

/**
 * Stand-in for Glide itself.
 */
public class oOo0oOo0Oo0oO0Oo_2 {
}
