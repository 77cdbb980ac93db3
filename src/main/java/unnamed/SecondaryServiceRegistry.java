/*
 * The second registry that ServiceDefaults builds; building it makes it INSTANCE.
 */
package unnamed;

public final class SecondaryServiceRegistry {
    public static SecondaryServiceRegistry INSTANCE;

    public SecondaryServiceRegistry() {
        INSTANCE = this;
    }
}
