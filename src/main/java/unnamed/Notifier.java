/*
 * A listener and the handler whose thread it is called on.
 */
package unnamed;

import android.os.Handler;

public final class Notifier {
    public final Handler handler;
    public final a80 listener;

    public Notifier(Handler handler, a80 listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
