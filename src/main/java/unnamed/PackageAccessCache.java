/* Keeps one PackageAccess per application context. */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class PackageAccessCache {
    static final HashMap<Context, PackageAccess> cache = new HashMap<>();

    public static synchronized PackageAccess get(Context context) {
        // Keyed by the application context, so an Activity and its application share one
        // PackageAccess; synchronized guards the shared HashMap.
        return cache.computeIfAbsent(context.getApplicationContext(), PackageAccess::new);
    }
}
