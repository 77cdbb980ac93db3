/*
 * A serial task queue marker.
 */
package unnamed;

public final class SerialQueue {
}
