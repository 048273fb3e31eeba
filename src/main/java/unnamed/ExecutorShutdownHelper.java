/*
 * Shuts down an executor and blocks until it has fully terminated, then restores the caller's
 * interrupt status if an interrupt arrived while waiting.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownHelper {
    public static void shutdownAndAwait(ExecutorService executor) {
        boolean terminated;
        // The shared common pool is left running, and an executor that has already terminated
        // needs no work.
        if (executor != ForkJoinPool.commonPool() && !(terminated = executor.isTerminated())) {
            boolean shutdownNowExecuted = false;
            executor.shutdown();
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // Only the first interrupt escalates to shutdownNow; the loop keeps waiting in
                    // day-long slices until termination either way.
                    if (!shutdownNowExecuted) {
                        executor.shutdownNow();
                        shutdownNowExecuted = true;
                    }
                }
            }
            if (shutdownNowExecuted) {
                // The caught InterruptedException cleared the flag, so it is set again here for
                // callers to see.
                Thread.currentThread().interrupt();
            }
        }
    }
}
