package com.bumptech.glide.manager;

/**
 * Stand-in for Glide's LifecycleListener: told when to start.
 */
public interface OoOoO0O0o0oOoO0O {
    void oOoOoOo0oO0oO0o0();
}
