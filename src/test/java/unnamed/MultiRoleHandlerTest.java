// MultiRoleHandler: sound pools, transport backends, strings, toString, get() and config removal.
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;

import android.content.Context;
import com.google.android.datatransport.cct.CctBackendFactory;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiRoleHandlerTest {
    /**
     * Robolectric's application context; tests that touch preferences, resources or the manifest
     * all use it.
     */
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance per method, so each test gets its own provider and may
     * reassign its items field freely.
     */
    final SharedProvider sp = new SharedProvider();

    @Test
    public void soundPoolCache() {
        MultiRoleHandler h = new MultiRoleHandler(new PlayerLogger());
        // The raw cast exposes the pool cache, which the test expects to be keyed by the
        // AudioAttributes each config produces.
        Map<Object, SoundPoolHolder> m = (Map) h.secondary;
        AudioConfig game = new AudioConfig(14, 4);
        h.getSoundPool(game);
        // An equal but separate config must reuse the first pool, so the map stays at one entry
        // and only one creation line is logged.
        h.getSoundPool(new AudioConfig(14, 4));
        assertEquals(1, m.size());
        assertEquals("Create SoundPool with " + game.toAudioAttributes(), getLogsForTag("SoundPoolPlayer").get(0).msg);
        // Attributes from a different usage and content pair give a second, separate holder.
        h.getSoundPool(new AudioConfig(1, 2));
        SoundPoolHolder g = m.get(game.toAudioAttributes()), o = m.get(new AudioConfig(1, 2).toAudioAttributes());
        int id = g.soundPool.load("/a.ogg", 1);
        g.soundPool.load("/b.ogg", 1);
        // The shadow reports load results: /a.ogg succeeds and /b.ogg fails.
        shadowOf(g.soundPool).notifyPathLoaded("/a.ogg", true);
        shadowOf(g.soundPool).notifyPathLoaded("/b.ogg", false);
        // Only the successful sample id is kept, and only by the pool that loaded it; the other
        // holder's set stays empty.
        assertEquals(Set.of(id), g.loadedSampleIds);
        assertTrue(o.loadedSampleIds.isEmpty());
    }

    @Test
    public void backendFromManifest() {
        MultiRoleHandler h = new MultiRoleHandler(ctx, 0);
        CctBackendFactory f = h.getBackendFactory("cct");
        assertNotNull(f);
        // Each lookup builds a fresh factory, so callers get no shared instance.
        assertNotSame(f, h.getBackendFactory("cct"));
        // A name with no backend gives null rather than an exception.
        assertNull(h.getBackendFactory("gcs"));
    }

    @Test
    public void backendFailures() {
        MultiRoleHandler h = new MultiRoleHandler(ctx, 1);
        // Swapping in a map of name to class name makes the lookup resolve through it instead of
        // the manifest.
        h.secondary = Map.of("x", "no.Such");
        assertNull(h.getBackendFactory("x"));
        // A class that cannot be loaded is logged under BackendRegistry and gives null.
        assertEquals("Class no.Such is not found.", getLogsForTag("BackendRegistry").get(0).msg);
        // The replaced map fully hides the manifest entries, so "cct" is not found either.
        assertNull(h.getBackendFactory("cct"));
    }

    @Test
    public void preferenceStrings() {
        // The file suffixed with the name holds k; the plain file holds k and j, so the lookup
        // order can be seen.
        ctx.getSharedPreferences("FlutterSecureStorageConfiguration:n", 0).edit().putString("k", "a").commit();
        ctx.getSharedPreferences("FlutterSecureStorageConfiguration", 0).edit().putString("k", "b").putString("j", "c").commit();
        MultiRoleHandler h = new MultiRoleHandler(ctx, "n");
        // k comes from the named file even though the plain file also has it; j falls back to the
        // plain file; z is in neither and gives null.
        assertEquals("a", h.getStringResource("k"));
        assertEquals("c", h.getStringResource("j"));
        assertNull(h.getStringResource("z"));
    }

    @Test
    public void resourceStrings() {
        MultiRoleHandler h = new MultiRoleHandler(ctx, 14);
        assertEquals("unnamed", h.getStringResource("app_name"));
        assertNull(h.getStringResource("nope"));
        // A null context fails at construction, not at the first lookup.
        assertThrows(NullPointerException.class, () -> new MultiRoleHandler((Context) null, 14));
    }

    @Test
    public void toStringEntries() {
        MultiRoleHandler h = new MultiRoleHandler(new ArrayList<>());
        h.appendEntry(5, "x");
        h.appendEntry(null, "y");
        // The text starts with the list's simple class name, keeps insertion order, prints each
        // name before its value, and shows null as "null".
        assertEquals("ArrayList{x=5, y=null}", h.toString());
    }

    @Test
    public void getPairs() {
        MultiRoleHandler h = new MultiRoleHandler(0, new ValueHolder(ctx, 0), sp);
        // items is set after construction, so the later assertion shows get() reads it at call
        // time.
        sp.items = new SharedProvider();
        ContextBoundInstance a = (ContextBoundInstance) h.get();
        assertSame(ctx, a.context);
        assertSame(sp.items, a.provider);
        sp.items = new SharedProvider();
        // After another reassignment get() returns the new provider, so nothing is cached between
        // calls.
        assertSame(sp.items, ((ContextBoundInstance) h.get()).provider);
    }

    @Test
    public void configRemoved() {
        ConfigGeneration g1 = new ConfigGeneration(1), g2 = new ConfigGeneration(2);
        Queue q = new ConcurrentLinkedQueue(List.of(g1, g2));
        sp.items = q;
        // Removing g1 leaves g2 queued; the null argument plays no part here.
        new MultiRoleHandler(0, g1, sp).onConfigRemoved(null);
        assertEquals(List.of(g2), new ArrayList<>(q));
        assertEquals("The queue becomes empty after removing config generation 1", getLogsForTag("SettingsChannel").get(0).msg);
        new MultiRoleHandler(0, g2, sp).onConfigRemoved(null);
        assertTrue(q.isEmpty());
        // Emptying the queue with g2 adds no second SettingsChannel entry.
        assertEquals(1, getLogsForTag("SettingsChannel").size());
    }
}
