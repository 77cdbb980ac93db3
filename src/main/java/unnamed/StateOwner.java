/*
 * The owner of a saved-state registry. It is its own lifecycle: its current state is what it sets.
 */
package unnamed;

public class StateOwner {
    public LifecycleState state = LifecycleState.INITIALIZED;

    public final StateOwner getLifecycle() {
        return this;
    }

    public final LifecycleState getCurrentState() {
        return this.state;
    }
}
