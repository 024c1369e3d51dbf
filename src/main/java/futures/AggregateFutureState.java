package futures;

/** Counts down an aggregate future's unfinished inputs. */
public final class AggregateFutureState {
    public static final AggregateFutureState helper = new AggregateFutureState();

    public int decrementAndGetRemaining(AggregateFuture future) {
        // Atomic, so inputs finishing on different threads each see a distinct count.
        return future.remaining.decrementAndGet();
    }
}
