/*
 * The result that ActionFunction kind 7 answers; the same type as yp0.
 */
package unnamed;

public interface s20 extends yp0 {
}
