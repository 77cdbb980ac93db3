/* The producer side of a PendingTask: completes it with a result or an exception. */
package unnamed;

public final class TaskSource {
    public final PendingTask task = new PendingTask();

    public final void setResult(Object result) {
        task.complete(result, null);
    }

    public final void setException(Exception exception) {
        task.complete(null, exception);
    }
}
