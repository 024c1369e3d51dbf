package app.youtube;

import android.media.session.MediaSession;

/** A viewing session: its media session, and how far it has played of how long (-1 when unknown). */
public final class ViewSession {
    public MediaSession mediaSession;
    public long position;
    public long duration = -1;

    public void release() {
        mediaSession.release();
        mediaSession = null;
    }

    public boolean shouldReset() {
        // An unknown duration (-1) never resets; reaching the end does, for example 90000 of
        // 90000.
        return duration >= 0 && position >= duration;
    }

    public void reset() {
        duration = -1;
    }
}
