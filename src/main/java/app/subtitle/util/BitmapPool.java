package app.subtitle.util;

import android.graphics.Bitmap;

/** Hands out bitmaps and takes them back. */
public interface BitmapPool {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap createBitmapCompat(int width, int height, Bitmap.Config config);

    /**
     * Takes back a bitmap this pool handed out.
     */
    void recycleBitmap(Bitmap bitmap);

    void trimMemory(int level);
}
