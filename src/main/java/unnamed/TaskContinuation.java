/* Turns a completed PendingTask into the answer of the task that continues it. */
package unnamed;

public interface TaskContinuation {
    Object resolveResult(PendingTask task);
}
