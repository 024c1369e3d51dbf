/*
 * Hands the combiner to the executor, so run returns before it finishes, then completes the owner
 * with its value or fails the owner with whatever it throws.
 */
package futures;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Runs the combiner on the executor and completes the owner with its result. */
public final class CombinedTask implements Runnable {
    public final AggregateFuture owner;
    public final Callable combiner;
    public final Executor executor;

    public CombinedTask(AggregateFuture owner, Callable combiner, Executor executor) {
        this.owner = owner;
        this.combiner = combiner;
        this.executor = executor;
    }

    @Override
    public void run() {
        executor.execute(() -> {
            try {
                owner.complete(combiner.call());
            } catch (Throwable e) {
                owner.setException(e);
            }
        });
    }
}
