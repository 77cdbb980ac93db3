/* Package lookups for one application context. */
package unnamed;

import android.content.Context;

public final class PackageAccess {
    public final Context context;

    public PackageAccess(Context context) {
        this.context = context;
    }
}
