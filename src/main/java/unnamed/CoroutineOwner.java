/*
 * Owns one suspending job: execute suspends once, keeping its continuation as pending, and answers
 * the stored result when resumed.
 */
package unnamed;

public final class CoroutineOwner {
    public boolean closed;
    public CoroutineOwnerContinuation pending;

    public final Object execute(Object value, BaseContinuation continuation) {
        CoroutineOwnerContinuation state;
        // The sign bit of resultState marks a continuation being resumed; clearing it reuses that
        // state object instead of wrapping a new one.
        if (continuation instanceof CoroutineOwnerContinuation && (((CoroutineOwnerContinuation) continuation).resultState & Integer.MIN_VALUE) != 0) {
            state = (CoroutineOwnerContinuation) continuation;
            state.resultState -= Integer.MIN_VALUE;
        } else {
            state = new CoroutineOwnerContinuation(this, continuation);
        }
        switch (state.resultState) {
            // On first entry the state moves to 1 and is kept as pending for a later resume, and
            // the SUSPENDED marker is returned.
            case 0:
                state.resultState = 1;
                this.pending = state;
                return Mode.SUSPENDED;
            default:
                // On resume the state is 1, and the stored result is returned.
                return state.result;
        }
    }

    public final void close() {
        this.closed = true;
        this.pending = null;
    }
}
