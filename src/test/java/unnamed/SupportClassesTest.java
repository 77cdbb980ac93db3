/* Gson factory, continuation, wrappers, defaults, delete operation, ringtone. */
package unnamed;

import static org.junit.Assert.*;

import android.content.ContentProviderOperation;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Looper;
import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SupportClassesTest {
    /**
     * The body makes A's runtime class an anonymous subclass of E, which the factory test uses.
     */
    enum E { A { } }
    static final ClassExclusionFactory F = ClassExclusionFactory.INSTANCE;
    android.content.Context c = RuntimeEnvironment.getApplication();
    /**
     * settle() shuts this executor down, so each test can settle only once; a new test instance
     * brings a new executor.
     */
    ExecutorService ex = Executors.newSingleThreadExecutor();
    /**
     * p plays ringtones; s is built on p, and the stopper test shows it stops and clears p's
     * ringtone.
     */
    RingtoneHandler p = new RingtoneHandler(c, ex), s = new RingtoneHandler(c, ex, p);
    List<String> log = new ArrayList<>();
    /**
     * Results are logged as "ok" plus the value, or code, colon, message and details joined, so
     * tests compare one string.
     */
    PlatformCallResult r = new PlatformCallResult() {
        public void success(Object o) { log.add("ok" + o); }
        public void error(String a, String b, Object d) { log.add(a + ":" + b + d); }
        public void notImplemented() {}
    };

    void call(RingtoneHandler h, String uri) throws Exception {
        h.onMethodCall(new PlatformCall("play", new JSONObject().put("ringtoneUri", uri)), r);
    }

    /**
     * Waiting for the executor first and then idling the main looper lets results posted back to
     * the main thread reach the log before asserting.
     */
    void settle() throws Exception {
        ex.shutdown();
        assertTrue(ex.awaitTermination(5, TimeUnit.SECONDS));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    Ringtone played() {
        return new Ringtone(c, false) { public void stop() { log.add("stop"); } };
    }

    @Test public void gsonFactoryNullsLocalClassOnWrite() throws Exception {
        class L {}
        Gson g = new GsonBuilder().registerTypeAdapter(L.class, new Gson().getAdapter(String.class))
                .registerTypeAdapterFactory(F).create();
        // For the local class the adapter writes null but reads through the String adapter
        // registered for L, so "\"x\"" reads back as "x".
        TypeAdapter a = F.create(g, TypeToken.get(L.class));
        assertEquals("null", a.toJson(new L()));
        assertEquals("x", a.fromJson("\"x\""));
    }

    @Test public void gsonFactoryDeclinesAndClones() {
        // A null adapter means the factory declines: String is not excluded, and neither is the
        // enum constant's anonymous subclass.
        assertNull(F.create(new Gson(), TypeToken.get(String.class)));
        assertNull(F.create(new Gson(), TypeToken.get(E.A.getClass())));
        Class k = new Object() {}.getClass();
        // An anonymous class is excluded when the flag is false but not when it is true.
        assertTrue(F.excludeClass(k, false));
        assertFalse(F.excludeClass(k, true));
        // The clone is a new object that shares both exclusion lists with the original.
        ClassExclusionFactory f = (ClassExclusionFactory) F.clone();
        assertNotSame(F, f);
        assertSame(F.serializeExclusions, f.serializeExclusions);
        assertSame(F.deserializeExclusions, f.deserializeExclusions);
    }

    @Test public void coroutineSuspendsResumesAndCloses() {
        CoroutineOwner o = new CoroutineOwner();
        // execute suspends and leaves a pending continuation, which returns the value it resumes
        // with; close clears it.
        assertEquals(Mode.SUSPENDED, o.execute("x", null));
        assertEquals("done", o.pending.invokeSuspend("done"));
        o.close();
        assertNull(o.pending);
    }

    @Test public void eventWrapperPrintsPayload() {
        Event e = new Event() { public String toString() { return "p"; } };
        // The type shown is Event, not the anonymous subclass's runtime class.
        assertEquals("Event{type: class unnamed.Event, payload: p}", "" + new EventWrapper(e));
    }

    @Test public void resultCallbackWrapperBindsContext() {
        FunctionContext x = new FunctionContext();
        AbstractFunction f = new ResultCallbackWrapper(x);
        assertSame(x, ((ContextualFunction) f).getContext());
    }

    @Test public void serviceDefaultsBuildsRegistries() {
        assertEquals(0, ServiceDefaults.DEFAULT_VALUE);
        assertNotNull(PrimaryServiceRegistry.INSTANCE);
        assertNotNull(SecondaryServiceRegistry.INSTANCE);
    }

    @Test public void deleteOperationForTarget() {
        Uri u = Uri.parse("content://com.android.contacts/data/7");
        // The function turns the event's URI into a delete operation on that URI; a null event
        // throws.
        ContentProviderOperation op = (ContentProviderOperation) ToDeleteOperationFunction.INSTANCE.invoke(new DeleteEvent(u));
        assertTrue(op.isDelete());
        assertEquals(u, op.getUri());
        assertThrows(NullPointerException.class, () -> ToDeleteOperationFunction.INSTANCE.invoke(null));
    }

    @Test public void playerPlaysAndStopsPrevious() throws Exception {
        Uri u = Uri.parse("content://media/1");
        // Robolectric's MediaPlayer needs media info for the data source to load; 1000 is the
        // duration and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(c, u), new ShadowMediaPlayer.MediaInfo(1000, 0));
        p.ringtone = played();
        call(p, "" + u);
        settle();
        // The earlier ringtone is stopped before success is reported with a null value.
        assertEquals("[stop, oknull]", log.toString());
        // The ringtone field now holds a new Ringtone for the played URI.
        assertEquals(u, ((Ringtone) p.ringtone).getUri());
    }

    @Test public void playerErrors() throws Exception {
        // Without the ringtoneUri key the call fails at once with a NullPointerException.
        assertThrows(NullPointerException.class, () -> p.handleMethodCall(new PlatformCall("play", new JSONObject()), r));
        call(p, "content://media/9");
        settle();
        // A URI with no media info fails to load: the error carries that code and message with
        // null details, and no ringtone is kept.
        assertEquals("[flutter_contacts_error:Failed to load ringtonenull]", log.toString());
        assertNull(p.ringtone);
    }

    @Test public void stopperStopsAndClears() throws Exception {
        p.ringtone = played();
        call(s, null);
        call(s, null);
        settle();
        // The first stop call stops and clears p's ringtone; the second finds none yet still
        // reports success, so "stop" appears once.
        assertEquals("[stop, oknull, oknull]", log.toString());
        assertNull(p.ringtone);
    }
}
