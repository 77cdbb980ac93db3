/*
 * A one-argument function.
 */
package unnamed;

public interface a80 {
    Object j(Object obj);
}
