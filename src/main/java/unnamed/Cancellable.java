/*
 * Something that can be cancelled.
 */
package unnamed;

public final class Cancellable {
    public boolean cancelled;

    public final void cancel() {
        this.cancelled = true;
    }
}
