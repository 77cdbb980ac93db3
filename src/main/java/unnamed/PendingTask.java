/* A result that arrives later, or a failure; listeners are called once it completes. */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class PendingTask {
    public boolean complete;
    public Object result;
    public Exception exception;
    final ArrayList<TaskListener> listeners = new ArrayList<>();

    public final boolean isSuccessful() {
        // False while pending, so an incomplete task is never reported successful.
        return complete && exception == null;
    }

    public final Object getResult() {
        if (exception != null) {
            // A failed task throws its stored exception wrapped in RuntimeException rather than
            // returning a result.
            throw new RuntimeException(exception);
        }
        return result;
    }

    public final void addListener(TaskListener listener) {
        synchronized (this) {
            // Under the lock, a listener added before completion is stored and later called by
            // complete; one added after completion is called at once on this thread.
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.removeListener(this);
    }

    public final PendingTask continueWith(Executor executor, TaskContinuation continuation) {
        TaskSource next = new TaskSource();
        // The continuation runs on the given executor once this task completes; its return value
        // or thrown exception completes the returned task.
        addListener(task -> executor.execute(() -> {
            try {
                next.setResult(continuation.resolveResult(task));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next.task;
    }

    final void complete(Object result, Exception exception) {
        synchronized (this) {
            if (complete) {
                // A second completion throws, so result and exception are set once.
                throw new IllegalStateException("Task is already complete");
            }
            this.result = result;
            this.exception = exception;
            complete = true;
        }
        for (TaskListener listener : listeners) {
            listener.removeListener(this);
        }
    }
}
