/*
 * Marker values: a lazy value not made yet, and the answer of a call that suspended.
 */
package unnamed;

public enum Mode {
    UNINITIALIZED,
    SUSPENDED
}
