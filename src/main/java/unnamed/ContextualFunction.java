/*
 * A function that tells its context.
 */
package unnamed;

public interface ContextualFunction {
    FunctionContext getContext();
}
