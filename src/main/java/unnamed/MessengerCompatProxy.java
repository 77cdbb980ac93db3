/* The client side of a com.google.android.gms.iid.IMessengerCompat binder. */
package unnamed;

import android.os.IBinder;

public final class MessengerCompatProxy {
    public final IBinder binder;

    public MessengerCompatProxy(IBinder binder) {
        this.binder = binder;
    }
}
