/*
 * Reads a Bundle that must be there.
 */
package unnamed;

import android.os.Bundle;

public final class BundleHelpers {
    public static Bundle requireBundle(String key, Bundle bundle) {
        Bundle value = bundle.getBundle(key);
        if (value == null) {
            throw new IllegalArgumentException("No Bundle under key " + key);
        }
        return value;
    }
}
