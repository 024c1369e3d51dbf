package androidx.lifecycle;

/**
 * Stand-in for androidx's ViewModel.
 */
public abstract class OoOo0O0oOo0oO0Oo_2 {
}
