/*
 * Gives each format carrying DRM init data a new session opened on its MediaDrm, and null to a
 * format without it. A failed open returns an ErrorStateDrmSession wrapping code 6001 instead of
 * throwing.
 */
package drm;

import android.media.MediaDrmException;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import format.TrackFormat;

/** Opens DRM sessions through its MediaDrm for formats that carry DRM data. */
public final class DefaultDrmSessionManager {
    public final MediaDrm mediaDrm;
    public int prepareCount;
    public Looper playbackLooper;
    public final Set<SessionReference> references = new HashSet<>();

    public DefaultDrmSessionManager(MediaDrm mediaDrm) {
        this.mediaDrm = mediaDrm;
    }

    public DrmSession acquireSession(Looper looper, Object eventDispatcher, TrackFormat format, boolean placeholder) {
        if (format.drmInitData == null) return null;
        try {
            // Each call opens a fresh session, so repeated calls for the same format hold separate
            // sessions.
            return new DrmSession(mediaDrm.openSession(), null);
        } catch (MediaDrmException e) {
            // Wrapped, not thrown, so callers inspect the returned session instead of catching.
            return new ErrorStateDrmSession(new DrmSessionException(6001, e));
        }
    }
}
