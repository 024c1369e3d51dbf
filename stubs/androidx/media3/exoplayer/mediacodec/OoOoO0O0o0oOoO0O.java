package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

/**
 * Stand-in for media3's codec configuration: which codec, and the format, surface and crypto it is
 * configured with.
 */
public final class OoOoO0O0o0oOoO0O {
    public final CodecInfo oOoOoOoOoOoOoO0o;
    public final MediaFormat oOo0oOo0Oo0oO0Oo;
    public final Surface oOoOoOo0O0O0oO0o;
    public final MediaCrypto oOoO0o0oOo0oO0Oo;

    public OoOoO0O0o0oOoO0O(CodecInfo codecInfo, MediaFormat format, Surface surface, MediaCrypto crypto) {
        oOoOoOoOoOoOoO0o = codecInfo;
        oOo0oOo0Oo0oO0Oo = format;
        oOoOoOo0O0O0oO0o = surface;
        oOoO0o0oOo0oO0Oo = crypto;
    }

    /** The codec to use, by name. */
    public static final class CodecInfo {
        public final String oOoOoOoOoOoOoO0o;

        public CodecInfo(String name) {
            oOoOoOoOoOoOoO0o = name;
        }
    }
}
