package media.codec;

import android.os.Build;

import java.util.Objects;

/** Small helpers shared by the player's parts. */
public final class CodecUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    public static boolean contains(Object[] items, Object item) {
        // Objects.equals treats two nulls as equal, so a null item finds a null entry.
        for (Object o : items) if (Objects.equals(o, item)) return true;
        return false;
    }
}
