/*
 * Combines input futures: the completion of each input, success and failure alike, runs one shared
 * DispatchTask built with code 4, while remaining starts at the input count. CombinedTask carries
 * the combiner and the executor, and handleException records the failure in pendingState before
 * completing exceptionally.
 */
package futures;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import app.runner.DispatchTask;
import app.subtitle.util.PendingState;
import collect.FutureList;

/**
 * Completes with the combiner's result once every input is done, or fails with the first input
 * failure.
 */
public final class AggregateFuture extends CompletableFuture<Object> {
    public final AtomicInteger remaining;
    public FutureList pendingFutures;
    // items holds the failures seen.
    public PendingState pendingState = new PendingState();
    public CombinedTask task;

    public AggregateFuture(FutureList inputs, Callable combiner, Executor executor) {
        pendingFutures = inputs;
        remaining = new AtomicInteger(inputs.size());
        task = new CombinedTask(this, combiner, executor);
        DispatchTask onInputDone = new DispatchTask(this, inputs, 4);
        // Attached last, because an input that has already finished fires its callback at once, so
        // every field is set before any callback can run.
        for (CompletableFuture input : inputs) input.whenComplete((value, error) -> onInputDone.run());
    }

    public void handleException(Throwable error) {
        pendingState.items.add(error);
        setException(error);
    }

    public void setException(Throwable error) {
        completeExceptionally(error);
    }
}
