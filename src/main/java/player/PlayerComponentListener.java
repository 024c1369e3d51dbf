/*
 * Reports each audio-track initialization to the player's analytics, stamping the event with the
 * collector's readingEventTime and sending it under code 1031.
 */
package player;

import analytics.AnalyticsCollector;
import analytics.AnalyticsEvent;
import app.runner.AudioEventListener;
import app.runner.TrackConfig;
import playerimpl.PlaybackImpl;

/** Passes the player's audio events on to its analytics. */
public final class PlayerComponentListener implements AudioEventListener {
    public final PlaybackImpl player;

    public PlayerComponentListener(PlaybackImpl player) {
        this.player = player;
    }

    @Override
    public void onAudioTrackInitialized(TrackConfig config) {
        AnalyticsCollector analytics = player.analytics;
        // Read once, so the time the event is sent with and the time stored in the event match.
        long eventTime = analytics.readingEventTime();
        analytics.sendEvent(eventTime, 1031, new AnalyticsEvent(eventTime, config, 0));
    }
}
