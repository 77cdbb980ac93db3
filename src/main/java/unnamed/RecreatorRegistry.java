/*
 * Registers itself with the saved-state registry and saves the names of the classes to recreate.
 */
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RecreatorRegistry implements StateProvider {
    public final Set classNames = new LinkedHashSet();

    public RecreatorRegistry(MultiRoleHandler registry) {
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<String>(this.classNames));
        return bundle;
    }
}
