package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.runner.DispatchTask;

/** Runs its tasks on the executor one at a time, in order; each finished task schedules the next. */
public final class SerialExecutor implements Executor {
    public final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable r) {
        tasks.offer(new DispatchTask(this, r, 2));
        // Only an idle executor starts a task here; a busy one leaves the task queued.
        if (active == null) scheduleNext();
    }

    public synchronized void scheduleNext() {
        // An empty queue yields null, which clears active so the next execute restarts the chain.
        active = tasks.poll();
        if (active != null) executor.execute(active);
    }
}
