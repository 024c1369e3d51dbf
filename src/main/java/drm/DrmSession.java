package drm;

/** A DRM session: its id, or the error that left it without one. */
public class DrmSession {
    public final byte[] sessionId;
    public final DrmSessionException error;

    /**
     * Both values are stored as given. ErrorStateDrmSession passes a null sessionId along with its
     * error.
     */
    public DrmSession(byte[] sessionId, DrmSessionException error) {
        this.sessionId = sessionId;
        this.error = error;
    }
}
