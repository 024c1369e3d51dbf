package androidx.leanback.widget;

/**
 * Stand-in for the library's object factory.
 */
public interface OoOo0O0oOo0Oo0o0_2 {
    Object create();
}
