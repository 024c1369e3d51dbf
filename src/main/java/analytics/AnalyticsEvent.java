package analytics;

/** One analytics event: when, its data, and which kind of data it is. */
public final class AnalyticsEvent {
    public final long eventTime;
    public final Object data;
    public final int kind;

    /**
     * All three fields are fixed once constructed.
     */
    public AnalyticsEvent(long eventTime, Object data, int kind) {
        this.eventTime = eventTime;
        this.data = data;
        this.kind = kind;
    }
}
