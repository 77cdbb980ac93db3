/*
 * A Context paired with a SharedProvider.
 */
package unnamed;

import android.content.Context;

/**
 * Pairs a Context with its SharedProvider; both fields are fixed at construction.
 */
public final class ContextBoundInstance {
    public final Context context;
    public final SharedProvider provider;

    public ContextBoundInstance(Context context, SharedProvider provider) {
        this.context = context;
        this.provider = provider;
    }
}
