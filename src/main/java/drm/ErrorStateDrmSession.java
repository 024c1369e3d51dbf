package drm;

/** A session that failed to open. */
public final class ErrorStateDrmSession extends DrmSession {

    /**
     * No session id exists, so sessionId is null and only error is set.
     */
    public ErrorStateDrmSession(DrmSessionException error) {
        super(null, error);
    }
}
