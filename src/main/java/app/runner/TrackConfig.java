/*
 * Immutable audio format, encoding, sample rate and channel count, handed to listeners once a
 * track is initialised.
 */
package app.runner;

/** The format of an initialised audio track. */
public final class TrackConfig {
    public final int encoding;
    public final int sampleRate;
    public final int channelCount;

    public TrackConfig(int encoding, int sampleRate, int channelCount) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}
