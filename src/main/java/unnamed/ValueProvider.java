/*
 * Supplies a value.
 */
package unnamed;

public interface ValueProvider {
    Object get();
}
