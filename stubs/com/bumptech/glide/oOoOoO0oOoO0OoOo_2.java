package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.OoOoO0O0o0oOoO0O;
import com.bumptech.glide.manager.OoOoOo0O0o0oO0o0_2;
import com.bumptech.glide.manager.oOoOo0O0Oo0o0OoO_2;

/**
 * Stand-in for Glide's RequestManager: it adds itself to the lifecycle, which starts it.
 */
public class oOoOoO0oOoO0OoOo_2 implements OoOoO0O0o0oOoO0O {
    public boolean started;

    public oOoOoO0oOoO0OoOo_2(oOo0oOo0Oo0oO0Oo_2 glide, oOoOo0O0Oo0o0OoO_2 lifecycle, OoOoOo0O0o0oO0o0_2 treeNode, Context context) {
        // Other arguments ignored, unlike Glide.
        lifecycle.oOoO0o0oOo0oO0Oo(this);
    }

    @Override
    public void oOoOoOo0oO0oO0o0() {
        started = true;
    }
}
