package app.runner;

import audio.AudioEventDispatcher;

/**
 * The codec audio renderer, which reports through its event dispatcher.
 */
public final class CodecAudioRenderer {
    public final AudioEventDispatcher target;

    public CodecAudioRenderer(AudioEventDispatcher target) {
        this.target = target;
    }
}
