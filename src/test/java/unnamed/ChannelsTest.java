// MultiRoleHandler channels, driven through MessageDispatcher.dispatch as the engine does.
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.MultiRoleHandler.*;

import android.content.*;
import android.content.pm.*;
import android.os.Looper;
import java.util.*;
import java.util.concurrent.*;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    /**
     * The three channel names that the platform, text input and package-manager constructors
     * register on.
     */
    final String P = "flutter/platform", T = "flutter/textinput", X = "flutter/processtext";
    Thread w, t;
    String r;
    /**
     * A single worker thread, captured in w so processText can confirm the reply came from it.
     */
    ExecutorService ex = Executors.newSingleThreadExecutor(x -> w = new Thread(x));
    MessageDispatcher d = new MessageDispatcher(ex);
    /**
     * The dispatcher under test, wrapped as the ChannelHost that handlers register through.
     */
    MessengerHost h = new MessengerHost(d);
    Context c = RuntimeEnvironment.getApplication();
    PackageManager pm = c.getPackageManager();

    @After
    public void down() { ex.shutdown(); }

    /**
     * Sends a UTF-8 JSON envelope and records the reply text (null for a null reply) along with
     * the replying thread. Presetting "none" tells "never answered" apart from a null answer.
     * Submitting an empty task and waiting on it drains the single worker, and idling the main
     * looper runs anything posted there.
     */
    String call(String ch, String m, String a) throws Exception {
        r = "none";
        d.dispatch(ch, UTF_8.encode("{\"method\":\"" + m + "\",\"args\":" + a + "}"), b -> {
            t = Thread.currentThread();
            r = b == null ? null : UTF_8.decode(b).toString();
        });
        ex.submit(() -> {}).get();
        shadowOf(Looper.getMainLooper()).idle();
        return r;
    }

    @Test
    public void bindsChannels() {
        // Each constructor registers a MultiRoleHandler whose primary points back to it. Only the
        // process-text channel gets a task queue, and that queue runs on ex.
        MultiRoleHandler p = new MultiRoleHandler(h, 0), k = new MultiRoleHandler(h, 15), q = new MultiRoleHandler(h, pm);
        assertSame(p, ((CallbackHolder) ((MultiRoleHandler) d.handlers.get(P)).primary).owner);
        assertSame(k, ((ChannelHandler) ((MultiRoleHandler) d.handlers.get(T)).primary).owner);
        assertSame(q, ((ChannelHandler) ((MultiRoleHandler) d.handlers.get(X)).primary).owner);
        assertSame(ex, d.taskQueues.get(d.tokens.get(X)).executor);
    }

    @Test
    public void handleMethodCall() throws Exception {
        // A success is wrapped in a one-element array. A throw becomes ["error", message, stack
        // trace text]. Channel "y" has no handler, so its reply is null.
        new PlatformMethodChannel(h, "x", ChannelToken.DEFAULT_CODEC, null).setCallHandler((k, res) -> {
            if (k.arguments == null) throw new IllegalStateException("boom");
            res.success(k.argument("v"));
        });
        assertEquals("[[1]]", call("x", "m", "{\"v\":[1]}"));
        assertTrue(call("x", "m", "null").startsWith("[\"error\",\"boom\",\"java.lang.IllegalStateException: boom\\n\\tat "));
        assertNull(call("y", "m", "null"));
    }

    @Test
    public void systemChrome() throws Exception {
        new MultiRoleHandler(h, 0);
        // Pairs of method suffix and argument, which is why the loop steps by two.
        String[] ok = {"PreferredOrientations", "[\"DeviceOrientation.portraitUp\"]", "EnabledSystemUIOverlays", "[\"SystemUiOverlay.top\"]",
            "EnabledSystemUIMode", "\"SystemUiMode.immersive\"", "SystemUIOverlayStyle", "{}"};
        for (int i = 0; i < 8; i += 2) assertEquals("[null]", call(P, "SystemChrome.set" + ok[i], ok[i + 1]));
        // An unknown orientation is answered with an error whose details are null.
        assertEquals("[\"error\",\"No such DeviceOrientation: x\",null]", call(P, "SystemChrome.setPreferredOrientations", "[\"x\"]"));
        // An unknown method gets a null reply, not an error envelope.
        assertNull(call(P, "SystemChrome.other", "null"));
    }

    @Test
    public void textInput() throws Exception {
        new MultiRoleHandler(h, 15);
        // Concatenating with "" turns the JSON into its string form; setEditingState echoes the
        // map back.
        String m = "" + new JSONObject(buildSelectionMap("hi", 1, 2, 3, 4));
        assertEquals("[" + m + "]", call(T, "TextInput.setEditingState", m));
    }

    @Test
    public void processText() throws Exception {
        new MultiRoleHandler(h, pm);
        // With no matching activities the map is empty, and the reply arrives on worker thread w.
        // After one activity is registered for text/plain PROCESS_TEXT, the map goes from activity
        // name to label.
        assertEquals("[{}]", call(X, "ProcessText.queryTextActions", "null"));
        assertSame(w, t);
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.name = "A";
        ri.nonLocalizedLabel = "L";
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), ri);
        assertEquals("[{\"A\":\"L\"}]", call(X, "ProcessText.queryTextActions", "null"));
    }

    /**
     * Prefixes each name with "DeviceOrientation." and passes null as the first argument.
     */
    int po(String... n) throws Exception {
        JSONArray a = new JSONArray();
        for (String o : n) a.put("DeviceOrientation." + o);
        return parseDeviceOrientations(null, a);
    }

    @Test
    public void orientations() throws Exception {
        // An empty list gives -1 and portraitDown alone gives 9. The same two orientations give 0
        // or 1 depending on their order. An unknown name throws NoSuchFieldException.
        assertEquals(-1, po());
        assertEquals(9, po("portraitDown"));
        assertEquals(0, po("landscapeLeft", "portraitUp"));
        assertEquals(1, po("portraitUp", "landscapeLeft"));
        assertThrows(NoSuchFieldException.class, () -> po("x"));
    }

    @Test
    public void otherParseHelpers() throws Exception {
        // Order and duplicates are both kept.
        assertEquals("[BOTTOM_OVERLAYS, TOP_OVERLAYS, BOTTOM_OVERLAYS]", "" + parseSystemUiOverlays(null,
            new JSONArray("[\"SystemUiOverlay.bottom\",\"SystemUiOverlay.top\",\"SystemUiOverlay.bottom\"]")));
        assertEquals(2, parseSystemUiMode(null, "SystemUiMode.immersive"));
        assertThrows(NoSuchFieldException.class, () -> parseSystemUiMode(null, "x"));
        SystemBarStyle s = parseSystemChromeStyle(null, new JSONObject());
        // One concatenated string checks all seven fields at once, nulls as "null".
        assertEquals("nullnullnullnullnull00", "" + s.statusBarColor + s.statusContrast + s.navigationBarColor + s.dividerColor
            + s.navigationContrast + s.statusBrightness + s.navigationBrightness);
        s = parseSystemChromeStyle(null, new JSONObject("{\"statusBarIconBrightness\":\"Brightness.light\",\"systemNavigationBarIconBrightness\":\"Brightness.dark\"}"));
        assertEquals("12", "" + s.statusBrightness + s.navigationBrightness);
        assertEquals(Map.of("text", "a", "selectionBase", 1, "selectionExtent", 2, "composingBase", 3, "composingExtent", 4),
            buildSelectionMap("a", 1, 2, 3, 4));
    }

    @Test
    public void kind4Delegate() {
        CallbackHolder cb = new CallbackHolder(null, 0);
        // The dispatcher-and-holder constructor stores a ValueHolder in the holder's delegate, and
        // that holder's value is the new handler itself.
        assertSame(new MultiRoleHandler(d, cb), ((ValueHolder) cb.delegate).value);
    }

    @Test
    public void ringtoneHandlerOnChannel() throws Exception {
        // A RingtoneHandler wrapping another RingtoneHandler; "stop" answers with a null success.
        new PlatformMethodChannel(h, "r", ChannelToken.DEFAULT_CODEC, null).setCallHandler(new RingtoneHandler(c, ex, new RingtoneHandler(c, ex)));
        assertEquals("[null]", call("r", "stop", "null"));
    }
}
