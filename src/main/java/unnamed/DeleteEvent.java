/*
 * Asks for the content at target to be deleted.
 */
package unnamed;

import android.net.Uri;

public final class DeleteEvent {
    public final Uri target;

    public DeleteEvent(Uri target) {
        this.target = target;
    }
}
