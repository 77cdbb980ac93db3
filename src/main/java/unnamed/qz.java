/*
 * An intercepted continuation.
 */
package unnamed;

public interface qz {
}
