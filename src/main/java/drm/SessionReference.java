/*
 * Wraps a manager and an event dispatcher; acquire queues a DispatchTask with code 3 on the
 * manager's playback looper, so no acquiring happens on the calling thread.
 */
package drm;

import android.os.Handler;

import app.runner.DispatchTask;
import format.TrackFormat;

/** A pre-acquired DRM session, acquired on the playback thread. */
public final class SessionReference {
    public final DefaultDrmSessionManager manager;
    public final Object eventDispatcher;
    public boolean released;
    public DrmSession session;

    public SessionReference(DefaultDrmSessionManager manager, Object eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }

    public void acquire(TrackFormat format) {
        // Runs later, after acquire has returned.
        new Handler(manager.playbackLooper).post(new DispatchTask(this, format, 3));
    }
}
