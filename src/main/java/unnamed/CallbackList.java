/*
 * A list of callbacks; emit hands one event to each of them in order.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackList extends ArrayList<a80> {
    public final void emit(Object event) {
        for (a80 callback : this) {
            callback.j(event);
        }
    }
}
