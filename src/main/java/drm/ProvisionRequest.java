package drm;

/**
 * A request to provision the device.
 */
public class ProvisionRequest {
}
