package drm;

/**
 * A request for keys.
 */
public class KeyRequest {
}
