package app.runner;

/** Told of the player's audio events. */
public interface AudioEventListener {
    /**
     * Called on the dispatcher's handler thread with the track's format.
     */
    void onAudioTrackInitialized(TrackConfig config);
}
