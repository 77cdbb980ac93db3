/*
 * Reports misuse of the saved-state registry.
 */
package unnamed;

public final class StateErrors {
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
