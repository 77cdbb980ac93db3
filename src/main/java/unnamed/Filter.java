/*
 * Abstract test of whether a Candidate matches; subclasses supply the rule.
 */
package unnamed;

public abstract class Filter {
    public abstract boolean matches(Candidate candidate);
}
