/*
 * Static initialization sets DEFAULT_VALUE to zero and builds both registries once.
 */
package unnamed;

public abstract class ServiceDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new PrimaryServiceRegistry();
        new SecondaryServiceRegistry();
    }
}
