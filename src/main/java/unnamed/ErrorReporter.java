/*
 * Answers a result with an error made from a throwable: its class name as code, and its message.
 */
package unnamed;

public final class ErrorReporter {
    public static void report(PlatformCallResult result, Throwable failure) {
        result.error(failure.getClass().getName(), failure.getMessage(), null);
    }
}
