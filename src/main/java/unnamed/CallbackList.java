/*
 * A list of callbacks; emit hands one event to each of them in order.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CallbackList extends ArrayList<Function1> {
    public final void emit(Object event) {
        for (Function1 callback : this) {
            callback.invoke(event);
        }
    }
}
