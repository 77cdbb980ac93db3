/*
 * A component that gives its state to the saved-state registry as a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
