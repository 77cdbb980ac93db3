/*
 * A Runnable whose kind selects what it does with target and value; kind 24 hands the value to a
 * Notifier's listener.
 */
package unnamed;

public final class Task implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public Task(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 24:
                ((Notifier) this.target).listener.invoke(this.value);
                return;
            default:
                return;
        }
    }
}
