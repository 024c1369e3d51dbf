package androidx.leanback.transition;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * Stand-in for the library's precondition and resource helpers.
 */
public final class oOoOoOo0oOo0o0oO_2 {

    public static void OoOo0OoO0OoO0oO0(String message, boolean state) {
        if (!state) throw new IllegalStateException(message);
    }

    public static void OoOoOo0O0Oo0o0oO(String message, boolean argument) {
        if (!argument) throw new IllegalArgumentException(message);
    }

    public static int OoOoO0o0oO0O0O0O(int value) {
        if (value < 0) throw new IllegalArgumentException();
        return value;
    }

    // The colour state list at the index, or null when the attribute is not set.
    public static ColorStateList oOoOoO0O0o0O0o0o(Context context, TypedArray attributes, int index) {
        return attributes.hasValue(index) ? attributes.getColorStateList(index) : null;
    }
}
