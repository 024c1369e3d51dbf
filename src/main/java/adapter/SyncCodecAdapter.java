/*
 * Wraps a MediaCodec as an oOoO0OoO0oOo0oOo_2 and exposes it through a public final field.
 */
package adapter;

import android.media.MediaCodec;

import androidx.media3.exoplayer.mediacodec.oOoO0OoO0oOo0oOo_2;

public final class SyncCodecAdapter implements oOoO0OoO0oOo0oOo_2 {
    public final MediaCodec codec;

    public SyncCodecAdapter(MediaCodec codec) {
        this.codec = codec;
    }
}
