/*
 * The first registry that ServiceDefaults builds; building it makes it INSTANCE.
 */
package unnamed;

public final class PrimaryServiceRegistry {
    public static PrimaryServiceRegistry INSTANCE;

    public PrimaryServiceRegistry() {
        INSTANCE = this;
    }
}
