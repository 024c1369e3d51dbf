/*
 * Keeps the AudioEventDispatcher it is built with; nothing else is held.
 */
package app.runner;

import audio.AudioEventDispatcher;

public final class CodecAudioRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public CodecAudioRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
