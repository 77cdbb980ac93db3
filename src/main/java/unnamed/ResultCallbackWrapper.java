/*
 * Binds an AbstractFunction to a FunctionContext and adds no behavior of its own.
 */
package unnamed;

public final class ResultCallbackWrapper extends AbstractFunction implements ContextualFunction {
    public ResultCallbackWrapper(FunctionContext functionContext) {
        super(functionContext);
    }
}
