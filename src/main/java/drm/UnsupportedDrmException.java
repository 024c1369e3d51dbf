package drm;

/**
 * The device cannot play protected content.
 */
public final class UnsupportedDrmException extends Exception {
}
