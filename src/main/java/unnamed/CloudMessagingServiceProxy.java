/* The client side of the ICloudMessagingService binder. */
package unnamed;

import android.os.IBinder;

public final class CloudMessagingServiceProxy extends ServiceProxy {
    public CloudMessagingServiceProxy(IBinder binder) {
        super(binder);
    }
}
