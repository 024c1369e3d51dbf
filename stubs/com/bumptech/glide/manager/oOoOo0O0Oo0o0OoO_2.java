package com.bumptech.glide.manager;

/**
 * Stand-in for Glide's Lifecycle: listeners are added, and removed.
 */
public interface oOoOo0O0Oo0o0OoO_2 {
    void oOoO0o0oOo0oO0Oo(OoOoO0O0o0oOoO0O listener);

    void oOoOo0O0Oo0o0OoO(OoOoO0O0o0oOoO0O listener);
}
