/*
 * The event that tells callbacks a pipeline ended with an error.
 */
package unnamed;

public final class ErrorEvent extends Event {
    public final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }
}
