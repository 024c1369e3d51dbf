package drm;

/**
 * An event of a DRM session.
 */
public class DrmEvent {
}
