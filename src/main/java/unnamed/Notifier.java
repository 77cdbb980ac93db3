/*
 * A listener and the handler whose thread it is called on.
 */
package unnamed;

import android.os.Handler;

import kotlin.jvm.functions.Function1;

public final class Notifier {
    public final Handler handler;
    public final Function1 listener;

    public Notifier(Handler handler, Function1 listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
