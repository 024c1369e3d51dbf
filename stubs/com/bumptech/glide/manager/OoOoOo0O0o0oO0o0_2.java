package com.bumptech.glide.manager;

/**
 * Stand-in for Glide's RequestManagerTreeNode.
 */
public interface OoOoOo0O0o0oO0o0_2 {
}
