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

public abstract class j90 extends ServiceClient implements ApiClient, ServiceConnection {
    public final Context context;
    public final Looper looper;
    public final int id;
    public final v6 clientSettings;
    public final s90 connectionCallbacks;
    public final t90 onConnectionFailedListener;
    public IInterface service;

    public j90(Context context, Looper looper, int id, v6 clientSettings, s90 connectionCallbacks, t90 onConnectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.id = id;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.onConnectionFailedListener = onConnectionFailedListener;
    }

    public abstract IInterface a(IBinder iBinder);

    public abstract dz[] d();

    public abstract int f();

    public abstract String i();

    public abstract String j();

    public final void connect() {
        context.bindService(new Intent(j()).setPackage("com.google.android.gms"), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        service = a(binder);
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
