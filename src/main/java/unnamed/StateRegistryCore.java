/*
 * The saved-state registry's data: its owner, the providers by key and the restored bundle.
 */
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;

public final class StateRegistryCore {
    public final StateOwner owner;
    public final Object lock = new Object();
    public final LinkedHashMap providers = new LinkedHashMap();
    public boolean restored;
    public Bundle restoredState;
    public boolean attached;
    public boolean savingAllowed = true;

    public StateRegistryCore(StateOwner owner) {
        this.owner = owner;
    }

    public final void performAttach() {
        this.attached = true;
    }
}
