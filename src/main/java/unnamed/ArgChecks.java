/*
 * Argument checks.
 */
package unnamed;

import java.util.Objects;

public final class ArgChecks {
    /**
     * Throws NullPointerException when obj is null; otherwise returns with no effect.
     */
    public static void checkNotNull(Object obj) {
        Objects.requireNonNull(obj);
    }
}
