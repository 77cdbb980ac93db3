/*
 * The context a function is bound to.
 */
package unnamed;

public final class FunctionContext {
}
