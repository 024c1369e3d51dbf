package playerimpl;

import analytics.AnalyticsCollector;
import playerbase.BasePlayback;
import tracks.TrackParameters;
import tracks.TrackParametersBuilder;

/**
 * The player: its track selection parameters and its analytics. Command 29 sets the track
 * parameters.
 */
public final class PlaybackImpl extends BasePlayback {
    public final AnalyticsCollector analytics = new AnalyticsCollector();
    /**
     * Starts with no overrides, no disabled types and zero ignored flags.
     */
    private TrackParameters trackParameters = new TrackParameters(new TrackParametersBuilder(null));

    public PlaybackImpl() {
        // A fresh player allows setting track parameters until the command is cleared.
        availableCommands.add(29);
    }

    public TrackParameters getTrackParameters() {
        return trackParameters;
    }

    public void setTrackParameters(TrackParameters parameters) {
        trackParameters = parameters;
    }
}
