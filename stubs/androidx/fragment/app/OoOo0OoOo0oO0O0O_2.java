package androidx.fragment.app;

import androidx.lifecycle.OoOo0O0oOo0oO0Oo_2;

/**
 * Stand-in for androidx's fragment manager view model.
 */
public final class OoOo0OoOo0oO0O0O_2 extends OoOo0O0oOo0oO0Oo_2 {

    /**
     * Flag ignored, unlike androidx.
     */
    public OoOo0OoOo0oO0O0O_2(boolean stateAutomaticallySaved) {
    }
}
