/*
 * An empty type returned by MediaDrm.getKeyRequest; it holds no request data.
 */
package drm;

public class KeyRequest {
}
