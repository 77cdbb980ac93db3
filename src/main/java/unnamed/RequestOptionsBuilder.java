/* Collects the values of a RequestOptions. */
package unnamed;

import android.os.Bundle;

/**
 * Fields start as null, null and false; build copies whatever they hold at that moment into a new
 * RequestOptions.
 */
public final class RequestOptionsBuilder {
    public CallOptions callOptions;
    public Bundle extras;
    public boolean enabled;

    public final RequestOptions build() {
        return new RequestOptions(callOptions, extras, enabled);
    }
}
