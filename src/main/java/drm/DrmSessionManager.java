/*
 * Declares per-format DRM operations: acquiring a session reference, creating a key-request
 * session, reporting a crypto type, and preparing on a looper for a player.
 */
package drm;

import android.os.Looper;

import media.Format;
import playback.PlayerId;

/** Hands out DRM sessions for formats. */
public interface DrmSessionManager {
    DrmSessionReference acquireSession(EventDispatcher eventDispatcher, Format format);

    DrmSession createKeyRequest(EventDispatcher eventDispatcher, Format format);

    void prepare(Looper looper, PlayerId playerId);

    int getCryptoType(Format format);
}
