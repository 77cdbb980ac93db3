// Cloud messaging: CloudMessagingClient, sendMessage, MessagingRpc, kinds 17, 12 and 20.
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.os.*;
import com.google.android.gms.cloudmessaging.CloudMessagingService;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CloudMessagingTest {
    /**
     * The descriptor the client reports, also attached to local binders below.
     */
    static final String DESC = "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
    final Application app = RuntimeEnvironment.getApplication();
    final CloudMessagingService stub = new CloudMessagingService();
    final Bundle req = new Bundle();

    @Before
    public void setUp() {
        // Binding the start intent limited to that package returns the stub binder. The app's own
        // version code is set to 42 so the stamped version can be checked.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.cloudmessaging.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "S"), stub);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 42;
        req.putString("k", "v");
    }

    /**
     * Building the api starts the bind; idling the main looper delivers onServiceConnected before
     * the api is used.
     */
    CloudMessagingApi api(Context c) {
        CloudMessagingApi a = new CloudMessagingApi(c);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Uses a fresh api for each send and reads the task's result right after sendMessage returns.
     */
    Bundle send(int kind, Context c, Object msg) {
        TaskSource s = new TaskSource();
        CloudMessagingApi a = api(c);
        new MultiRoleHandler(kind, a, msg).sendMessage(a.client, s);
        return (Bundle) s.task.getResult();
    }

    @Test
    public void clientConnectsAndWrapsBinder() {
        CloudMessagingClient c = api(app).client;
        // Once connected, the service is a proxy whose binder is the stub.
        assertSame(stub, ((CloudMessagingServiceProxy) c.getService()).asBinder());
        Binder b = new Binder();
        CloudMessagingServiceProxy p = new CloudMessagingServiceProxy(b);
        // With an interface attached under the descriptor, createServiceInterface returns that
        // existing proxy instead of a new one.
        b.attachInterface(p, DESC);
        assertSame(p, c.createServiceInterface(b));
        assertNull(c.createServiceInterface(null));
        assertEquals("cloud_messaging", c.getApiFeatures()[0].name);
        assertEquals(261200000, c.getMinApkVersion());
        assertEquals(DESC, c.getServiceDescriptor());
        assertEquals("com.google.android.gms.cloudmessaging.service.START", c.getStartServiceAction());
    }

    @Test
    public void kind18SendsPayload() {
        Bundle r = send(18, app, new MessagePayload(req));
        assertEquals("v", r.getString("k"));
        // Kind 18 echoes the bundle with enabled false.
        assertFalse(r.getBoolean("enabled"));
    }

    @Test
    public void defaultKindStampsVersion() {
        Bundle r = send(19, app, new ProxyRequest(req));
        assertEquals("v", r.getString("k"));
        assertEquals(42, r.getInt("appVersion"));
        // Kind 19 falls to the default: it stamps version 42 and sets enabled true.
        assertTrue(r.getBoolean("enabled"));
        Context other = new ContextWrapper(app) {
            @Override
            public String getPackageName() { return "no.such.pkg"; }
        };
        r = send(19, other, new ProxyRequest(req));
        // For an unknown package name the stamped version is 0 rather than a failure. The default
        // of -1 shows that the key is present.
        assertEquals(0, r.getInt("appVersion", -1));
    }

    @Test
    public void sendRequestKeepsSourcePendingUntilDone() {
        MessagingRpc rpc = new MessagingRpc(api(app));
        int[] seen = {-1};
        // A forwarding binder records the pending-source count during the transaction. This shows
        // the source is registered before the send and removed once the task completes.
        rpc.api.client.onServiceConnected(null, new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel d, Parcel r, int f) throws RemoteException {
                seen[0] = rpc.pendingSources.size();
                return stub.transact(code, d, r, f);
            }
        });
        PendingTask t = rpc.sendRequest(req);
        assertEquals(1, seen[0]);
        assertEquals(42, ((Bundle) t.getResult()).getInt("appVersion"));
        assertTrue(rpc.pendingSources.isEmpty());
    }

    @Test
    public void resolveResultBranches() {
        MultiRoleHandler h = new MultiRoleHandler(12, new MessagingRpc(api(app)), req);
        TaskSource failed = new TaskSource(), plain = new TaskSource(), again = new TaskSource();
        failed.setException(new Exception());
        plain.setResult(new Bundle());
        Bundle m = new Bundle();
        m.putString("google.messenger", "x");
        again.setResult(m);
        // A failed task comes back unchanged, and so does a bundle without "google.messenger". A
        // bundle with that key makes resolveResult return a new task, whose result carries the
        // original request's "k".
        assertSame(failed.task, h.resolveResult(failed.task));
        assertSame(plain.task, h.resolveResult(plain.task));
        PendingTask t = (PendingTask) h.resolveResult(again.task);
        assertNotSame(again.task, t);
        assertEquals("v", ((Bundle) t.getResult()).getString("k"));
    }

    @Test
    public void kind20PicksMessengerByDescriptor() throws Exception {
        Binder b = new Binder();
        b.attachInterface(null, "android.os.IMessenger");
        // The choice is made by descriptor: "android.os.IMessenger" yields a platform Messenger as
        // primary with no secondary. The compat descriptor yields a proxy keeping the binder as
        // secondary. Any other descriptor throws RemoteException.
        MultiRoleHandler h = new MultiRoleHandler(b);
        assertTrue(h.primary instanceof Messenger);
        assertNull(h.secondary);
        b.attachInterface(null, "com.google.android.gms.iid.IMessengerCompat");
        h = new MultiRoleHandler(b);
        assertNull(h.primary);
        assertSame(b, ((MessengerCompatProxy) h.secondary).binder);
        b.attachInterface(null, "other");
        assertThrows(RemoteException.class, () -> new MultiRoleHandler(b));
    }
}
