/*
 * A task queue that runs its tasks on an executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorTaskQueue {
    public final ExecutorService executor;

    public ExecutorTaskQueue(ExecutorService executor) {
        this.executor = executor;
    }

    public final void dispatch(Runnable task) {
        this.executor.execute(task);
    }
}
