package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodecInfo;

/**
 * Stand-in for media3's codec list: count, info at an index, and feature queries.
 */
public interface OoOoO0o0Oo0O0Oo0_2 {
    int oOoO0OoO0oOo0oOo();

    MediaCodecInfo oOoOoOo0oOo0o0oO(int index);

    boolean oOoOoO0oOoO0OoOo();

    boolean OoOo0oO0o0o0oOo0(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    boolean OoOoOo0O0o0oO0o0(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
