/*
 * Declares the device DRM calls the player makes: opening, closing and releasing sessions,
 * fetching and answering key and provision requests, querying key status and metrics, and signing.
 * Calls that take a sessionId take a byte array like the one openSession returns.
 */
package drm;

import android.media.MediaDrmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import crypto.CryptoConfig;
import playback.PlayerId;

/** The device's DRM: sessions, key and provision requests, and signatures. */
public interface MediaDrm {
    /**
     * Throws the platform MediaDrmException when no session can be opened.
     */
    byte[] openSession() throws MediaDrmException;

    void closeSession();

    void releaseSession(byte[] sessionId);

    void setSessionListener(byte[] sessionId, PlayerId playerId);

    void onEvent(DrmEvent event);

    KeyRequest getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters);

    byte[] provideKeyResponse(byte[] scope, byte[] response);

    ProvisionRequest getProvisionRequest();

    void provideProvisionResponse(byte[] response);

    CryptoConfig queryKeyStatus(byte[] sessionId);

    Map getMetrics(byte[] sessionId);

    boolean checkSignature(String algorithm, byte[] signature);

    void sign(byte[] sessionId, byte[] message);
}
