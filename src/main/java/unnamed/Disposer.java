/*
 * Something that can be disposed, with the cancellable it may be waiting on.
 */
package unnamed;

public final class Disposer {
    public Cancellable cancellable;
    public boolean disposed;

    public final void dispose() {
        this.disposed = true;
    }
}
