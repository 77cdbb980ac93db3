/* The base of a Play services client: binds the service that answers its start action and keeps
 * the interface its subclass makes of the binder. */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Subclasses supply how a binder becomes an interface and which service to bind. The class is
 * itself the ServiceConnection handed to bindService, so the bind result comes back to this
 * object's own two callbacks.
 */
public abstract class PlayServicesClient extends ServiceClient implements ApiClient, ServiceConnection {
    public final Context context;
    public final Looper looper;
    public final int id;
    public final ClientSettings clientSettings;
    public final ConnectionCallbacks connectionCallbacks;
    public final OnConnectionFailedListener onConnectionFailedListener;
    /**
     * Null until onServiceConnected runs, and null again after onServiceDisconnected, so
     * getService can return null before the bind completes.
     */
    public IInterface service;

    public PlayServicesClient(Context context, Looper looper, int id, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.id = id;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.onConnectionFailedListener = onConnectionFailedListener;
    }

    public abstract IInterface createServiceInterface(IBinder iBinder);

    public abstract Feature[] getApiFeatures();

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    /**
     * The intent carries the subclass's start action and is limited to one package, so only a
     * service in that package can match. BIND_AUTO_CREATE starts the service if needed. The
     * boolean bindService returns is dropped, and the connection arrives later through
     * onServiceConnected.
     */
    public final void connect() {
        context.bindService(new Intent(getStartServiceAction()).setPackage("com.google.android.gms"), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // The subclass decides how to wrap the raw binder; CloudMessagingTest shows a null binder
        // giving a null service.
        service = createServiceInterface(binder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    @Override
    public final IInterface getService() {
        return service;
    }
}
