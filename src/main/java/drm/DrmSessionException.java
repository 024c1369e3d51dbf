package drm;

/** Why a DRM session failed, with the player's error code. */
public final class DrmSessionException extends Exception {
    public final int errorCode;

    /**
     * The cause becomes getCause(), and errorCode is kept beside it for the player.
     */
    public DrmSessionException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
