package concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Waits for a future through interrupts, then sets the thread's interrupt flag again. */
public final class FutureWaits {

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // Keep waiting; the interrupt is remembered and restored in finally.
                    interrupted = true;
                }
            }
        } finally {
            // Restored also when get throws an ExecutionException or a cancellation.
            if (interrupted) Thread.currentThread().interrupt();
        }
    }
}
