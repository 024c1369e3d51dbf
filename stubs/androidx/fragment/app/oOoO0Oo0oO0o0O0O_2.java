package androidx.fragment.app;

/**
 * Stand-in for the library's string helper.
 */
public final class oOoO0Oo0oO0o0O0O_2 {

    public static String OoOoOo0O0Oo0o0oO(String first, String second) {
        return first + second;
    }
}
