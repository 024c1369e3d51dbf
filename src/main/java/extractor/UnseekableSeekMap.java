package extractor;

/** A stream that cannot seek, of the given duration. */
public final class UnseekableSeekMap implements SeekMap {
    public final long durationUs;

    /**
     * Duration in microseconds, stored as given without any check of its sign.
     */
    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }
}
