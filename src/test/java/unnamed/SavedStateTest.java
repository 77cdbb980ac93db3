// Saved state through MultiRoleHandler kinds 11 (controller) and 10 (registry).
package unnamed;

import static org.junit.Assert.*;

import android.os.Bundle;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    /**
     * Key under which the controller nests the registry's state in the outer bundle; saved() and
     * save() both go through it.
     */
    static final String K = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    final StateOwner owner = new StateOwner();
    final StateRegistryCore core = new StateRegistryCore(owner);
    /**
     * c and r share one core, so restore and save are driven through c while providers and
     * consumption go through r.
     */
    final MultiRoleHandler c = new MultiRoleHandler(core, 11), r = (MultiRoleHandler) c.secondary;
    final Bundle a = new Bundle(), b = new Bundle();

    Bundle saved(Bundle state) {
        Bundle out = new Bundle();
        // Passing null leaves the key out, which stands for a bundle with no saved registry state.
        if (state != null) out.putBundle(K, state);
        return out;
    }

    Bundle save() {
        Bundle out = new Bundle();
        c.saveState(out);
        // Returns only the nested bundle, or null when saving wrote nothing under the key.
        return out.getBundle(K);
    }

    void restoreAB() {
        Bundle s = new Bundle();
        s.putBundle("a", a);
        s.putBundle("b", b);
        c.performRestore(saved(s));
    }

    @Test
    public void prepareAttaches() {
        c.prepareRegistry();
        assertTrue(core.attached);
    }

    @Test
    public void restoreLoadsOnceBeforeStarted() {
        owner.state = LifecycleState.CREATED;
        // Restoring in CREATED also attaches the core, even without prepareRegistry.
        restoreAB();
        assertTrue(core.attached);
        assertSame(a, r.consumeRestoredState("a"));
        // A second restore throws, so restore is allowed only once.
        assertThrows(IllegalStateException.class, this::restoreAB);
    }

    @Test
    public void restoreRules() {
        owner.state = LifecycleState.STARTED;
        // Restoring once STARTED is refused with a message naming the state, and the core is left
        // unrestored.
        assertTrue(assertThrows(IllegalStateException.class, this::restoreAB).getMessage().contains("STARTED"));
        assertFalse(core.restored);
        // A missing bundle and a bundle without the key both count as a restore with no entries,
        // so consuming gives null instead of throwing as before restore.
        for (Bundle in : new Bundle[] {null, saved(null)}) {
            MultiRoleHandler h = new MultiRoleHandler(new StateRegistryCore(new StateOwner()), 11);
            h.performRestore(in);
            assertNull(((MultiRoleHandler) h.secondary).consumeRestoredState("a"));
        }
    }

    @Test
    public void consumeOnceThenDrop() {
        // Consuming before any restore is an error.
        assertThrows(IllegalStateException.class, () -> r.consumeRestoredState("a"));
        restoreAB();
        assertSame(a, r.consumeRestoredState("a"));
        // Consuming removes the entry, so a second read gives null.
        assertNull(r.consumeRestoredState("a"));
        assertNull(r.consumeRestoredState("z"));
        // The restored bundle is kept while any entry remains and dropped once the last one, b, is
        // consumed.
        assertNotNull(core.restoredState);
        assertSame(b, r.consumeRestoredState("b"));
        assertNull(core.restoredState);
    }

    @Test
    public void registerAndSave() {
        assertNull(save());
        restoreAB();
        Bundle p = new Bundle();
        p.putInt("v", 1);
        r.registerProvider("b", () -> p);
        // A second provider for the same key is rejected; the first stays registered.
        assertThrows(IllegalArgumentException.class, () -> r.registerProvider("b", Bundle::new));
        r.registerProvider("c", Bundle::new);
        Bundle s = save();
        assertEquals(1, s.getBundle("b").getInt("v"));
        // Save merges unconsumed restored entries with provider output: a passes through as
        // restored, while provider b replaces the restored b.
        assertSame(a, s.getBundle("a"));
        assertTrue(s.getBundle("c").isEmpty());
    }

    @Test
    public void findHandlesProvider() {
        StateProvider p = Bundle::new;
        r.registerProvider("x", Bundle::new);
        // Only the fixed handles-provider key is found; other keys give null.
        assertNull(r.findSavedStateProvider());
        r.registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", p);
        assertSame(p, r.findSavedStateProvider());
    }

    @Test
    public void recreatorSavedOnce() {
        r.registerRecreator();
        r.registerRecreator();
        // Registering the recreator twice lists its class once under the restarter's
        // classes_to_restore.
        assertEquals(Arrays.asList(AutoRecreated.class.getName()),
                save().getBundle("androidx.savedstate.Restarter").getStringArrayList("classes_to_restore"));
        core.savingAllowed = false;
        // Once saving is not allowed, registering the recreator throws.
        assertThrows(IllegalStateException.class, r::registerRecreator);
    }
}
