/*
 * Has no fields or methods; MediaDrm.onEvent takes it as its argument.
 */
package drm;

public class DrmEvent {
}
