/*
 * Turns a throwable that cannot happen into an AssertionError.
 */
package unnamed;

public final class ErrorUtils {
    public static void handle(Throwable e) {
        throw new AssertionError(e);
    }
}
