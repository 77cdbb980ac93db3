/*
 * Options for a channel task queue.
 */
package unnamed;

public final class TaskQueueOptions {
}
