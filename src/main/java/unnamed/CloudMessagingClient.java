/*
 * Supplies what the PlayServicesClient base needs to reach the cloud messaging service: the
 * interface descriptor, the start action, a feature list and a proxy wrapper for each binder the
 * connection hands back.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CloudMessagingClient extends PlayServicesClient {
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // With no binder there is nothing to wrap, so null goes back to the caller.
        if (iBinder == null) {
            return null;
        }
        // A same-process binder returns its local interface here; reuse it when it is already a
        // proxy, otherwise wrap the raw binder in a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        if (queryLocalInterface instanceof CloudMessagingServiceProxy) {
            return queryLocalInterface;
        }
        return new CloudMessagingServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return CloudMessagingFeatures.features;
    }

    @Override
    public final int getMinApkVersion() {
        return 261200000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.cloudmessaging.service.START";
    }

    public CloudMessagingClient(Context context, Looper looper, int id, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, id, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
