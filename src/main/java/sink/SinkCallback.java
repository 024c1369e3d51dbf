package sink;

import app.runner.DispatchTask;
import app.runner.TrackConfig;

/**
 * The audio sink's listener for a renderer: type 25 for the FFmpeg renderer, any other for the
 * codec renderer.
 */
public final class SinkCallback {
    public final Object target;
    public final int type;

    public SinkCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    public void onAudioTrackInitialized(TrackConfig config) {
        // run is called directly, so the work happens on the calling thread before this returns.
        new DispatchTask(this, config, 1).run();
    }
}
