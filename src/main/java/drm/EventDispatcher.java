/*
 * Has no fields or methods; DrmSessionManager calls take it as a parameter.
 */
package drm;

public class EventDispatcher {
}
