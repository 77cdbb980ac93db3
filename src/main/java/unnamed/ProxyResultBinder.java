/* The callback binder of a cloud messaging call: completes its TaskSource with the Bundle the
 * service sends as transaction 1. */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public class ProxyResultBinder extends Binder {
    public final TaskSource source;

    public ProxyResultBinder(CloudMessagingApi api, TaskSource source) {
        this.source = source;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        source.setResult(data.readBundle());
        return true;
    }
}
