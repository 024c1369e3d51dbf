package factory;

import java.security.MessageDigest;

/** Creates pooled instances, under a versioned cache key. */
public interface InstanceFactory {
    Object create();

    /**
     * The version that forms part of each instance's cache key.
     */
    int getVersion();

    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
