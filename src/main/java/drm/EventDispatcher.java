package drm;

/**
 * Delivers DRM events to their listeners.
 */
public class EventDispatcher {
}
