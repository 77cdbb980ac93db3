/*
 * What a Filter tests.
 */
package unnamed;

public class Candidate {
}
