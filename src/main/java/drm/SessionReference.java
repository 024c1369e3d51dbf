package drm;

import android.os.Handler;

import app.runner.DispatchTask;
import format.TrackFormat;

/**
 * A pre-acquired DRM session: argument is set once the reference is released, target holds the
 * session.
 */
public final class SessionReference {
    public final DefaultDrmSessionManager manager;
    public final Object type;
    public boolean argument;
    public DrmSession target;

    public SessionReference(DefaultDrmSessionManager manager, Object eventDispatcher) {
        this.manager = manager;
        this.type = eventDispatcher;
    }

    public void acquire(TrackFormat format) {
        new Handler(manager.playbackLooper).post(new DispatchTask(this, format, 3));
    }
}
