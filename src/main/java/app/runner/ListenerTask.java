package app.runner;

import audio.AudioEventDispatcher;

/**
 * Runs on the dispatcher's handler; type 1, the only one here, hands the listener its
 * initialised audio track.
 */
public final class ListenerTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Object argument;
    public final int type;

    public ListenerTask(AudioEventDispatcher dispatcher, Object argument, int type) {
        this.dispatcher = dispatcher;
        this.argument = argument;
        this.type = type;
    }

    @Override
    public void run() {
        // type is not checked: argument must be a TrackConfig or the cast throws.
        dispatcher.listener.onAudioTrackInitialized((TrackConfig) argument);
    }
}
