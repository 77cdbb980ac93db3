/*
 * Builds content provider delete operations.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.net.Uri;

public final class FunctionUtils {
    public static ContentProviderOperation.Builder deleteOperation(Uri target, String name) {
        // A null target throws with a message naming the given parameter; for example, name
        // "event" gives "event.target must not be null".
        if (target == null) {
            throw new NullPointerException(name + ".target must not be null");
        }
        return ContentProviderOperation.newDelete(target);
    }

    public static ContentProviderOperation build(ContentProviderOperation.Builder builder) {
        return builder.build();
    }
}
