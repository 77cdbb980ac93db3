/*
 * Equality and bundleOf, as the Kotlin library gives them.
 */
package unnamed;

import android.os.Bundle;
import java.util.Objects;

public final class KotlinHelpers {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * A Bundle of the pairs; a value that is not a Bundle, a String or null throws.
     */
    public static Bundle bundleOf(KeyValuePair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValuePair pair : pairs) {
            if (pair.value instanceof Bundle) {
                bundle.putBundle(pair.key, (Bundle) pair.value);
            } else if (pair.value == null || pair.value instanceof String) {
                bundle.putString(pair.key, (String) pair.value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + pair.value.getClass().getName() + " for key " + pair.key);
            }
        }
        return bundle;
    }
}
