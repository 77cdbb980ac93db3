/*
 * Base collection whose toString formats each element through ActionFunction kind 0, so the
 * collection itself prints as "(this Collection)".
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class c0 extends AbstractCollection {
    @Override
    public String toString() {
        ActionFunction format = new ActionFunction(this, 0);
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            sb.append(format.j(it.next()));
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append(']').toString();
    }
}
