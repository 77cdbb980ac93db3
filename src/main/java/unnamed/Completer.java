/*
 * Completes once with a value.
 */
package unnamed;

public final class Completer {
    public boolean completed;
    public Object value;

    public final void complete(Object value) {
        this.value = value;
        this.completed = true;
    }
}
