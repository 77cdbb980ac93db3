/*
 * Collects named entries in order, and the text written to it.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class Sink {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final StringBuilder text = new StringBuilder();

    public final void put(String key, Object value) {
        this.entries.put(key, value);
    }
}
