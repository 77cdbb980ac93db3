/*
 * Stands in for the datatransport library's backend discovery service, which no registry here
 * serves; the manifest gives it the backends as meta-data.
 */
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
