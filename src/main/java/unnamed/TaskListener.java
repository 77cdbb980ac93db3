/* Called once when a PendingTask completes. */
package unnamed;

public interface TaskListener {
    void removeListener(PendingTask task);
}
