/*
 * An empty type returned by MediaDrm.getProvisionRequest; it carries no data itself.
 */
package drm;

public class ProvisionRequest {
}
