/*
 * Continuation state for CoroutineOwner.execute, which is re-entered with this object on each
 * resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineOwnerContinuation extends BaseContinuation {
    public boolean flag;
    public Continuation intercepted;
    public Object result;
    public int resultState;
    public final CoroutineOwner owner;

    public CoroutineOwnerContinuation(CoroutineOwner coroutineOwner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Every resume sets the sign bit of resultState before execute runs again with the stored
        // result.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
