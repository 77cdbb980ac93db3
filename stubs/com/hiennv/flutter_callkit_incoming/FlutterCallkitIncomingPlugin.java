/*
 * Stand-in for the flutter_callkit_incoming plugin, which no registry here serves: only the
 * companion's test of whether a weak reference holds a given callback.
 */
package com.hiennv.flutter_callkit_incoming;

import java.lang.ref.WeakReference;

public final class FlutterCallkitIncomingPlugin {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final Object holdsCallback(CallkitEventCallback callback, WeakReference reference) {
            return Boolean.valueOf(reference.get() == callback);
        }
    }
}
