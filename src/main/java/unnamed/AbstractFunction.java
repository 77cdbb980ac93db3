/*
 * A function bound to a FunctionContext.
 */
package unnamed;

public abstract class AbstractFunction {
    public final FunctionContext context;

    public AbstractFunction(FunctionContext context) {
        this.context = context;
    }

    public FunctionContext getContext() {
        return this.context;
    }
}
