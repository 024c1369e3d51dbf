package androidx.lifecycle;

import viewmodel.ModelExtras;

/**
 * Stand-in for androidx's view-model factory.
 */
public interface oOoO0oO0oO0OoO0O_2 {
    OoOo0O0oOo0oO0Oo_2 oOoOoOoOoOoOoO0o(Class modelClass);

    OoOo0O0oOo0oO0Oo_2 OoOo0o0Oo0oO0o0o(Class modelClass, ModelExtras extras);
}
