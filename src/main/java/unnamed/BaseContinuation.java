/*
 * A continuation of a suspended call, resumed through invokeSuspend; it keeps the one it completes.
 */
package unnamed;

public abstract class BaseContinuation {
    public final BaseContinuation completion;

    public BaseContinuation(BaseContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
