package androidx.media3.decoder.ffmpeg;

import audio.AudioEventDispatcher;

/**
 * Stand-in for media3's FFmpeg audio renderer: it holds the event dispatcher it reports through.
 */
public class oOoOoOo0oOo0o0oO_2 {
    public final AudioEventDispatcher oOo0oO0o0O0O0Oo0;

    public oOoOoOo0oOo0o0oO_2(AudioEventDispatcher eventDispatcher) {
        oOo0oO0o0O0O0Oo0 = eventDispatcher;
    }
}
