package app.runner;

import audio.AudioEventDispatcher;

public final class CodecAudioRenderer {
    public final AudioEventDispatcher target;

    public CodecAudioRenderer(AudioEventDispatcher target) {
        this.target = target;
    }
}
