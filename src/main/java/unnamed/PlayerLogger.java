/*
 * Logs the sound player's messages.
 */
package unnamed;

import android.util.Log;

public final class PlayerLogger {
    public final void info(String message) {
        Log.i("SoundPoolPlayer", message);
    }
}
