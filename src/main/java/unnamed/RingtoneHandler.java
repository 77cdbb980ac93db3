/*
 * Ringtone playback works through two cooperating instances: a player (mode 0) keeps the Ringtone
 * it last started in its ringtone field, and a stopper (mode 1) holds that player and clears the
 * field on it. Stop only reaches the sound if the stopper was built with the same player instance
 * that played it.
 */
package unnamed;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.concurrent.ExecutorService;

// Mode 0 plays a ringtone; mode 1 stops the ringtone held by the given player handler.
public final class RingtoneHandler extends BackgroundCallHandler {
    public final int mode;
    /**
     * In mode 0 this holds the current Ringtone, or null until something plays; in mode 1 it holds
     * the player RingtoneHandler.
     */
    public Object ringtone;

    public RingtoneHandler(Context context, ExecutorService executorService, RingtoneHandler player) {
        super(context, executorService);
        this.mode = 1;
        this.ringtone = player;
    }

    public RingtoneHandler(Context context, ExecutorService executorService) {
        super(context, executorService);
        this.mode = 0;
    }

    @Override
    public final void handleMethodCall(PlatformCall methodCall, PlatformCallResult result) {
        switch (this.mode) {
            case 0:
                Object uriArgument = methodCall.argument("ringtoneUri");
                // getClass throws a NullPointerException if the ringtoneUri argument is missing.
                uriArgument.getClass();
                Uri uri = Uri.parse((String) uriArgument);
                Ringtone ringtone = RingtoneManager.getRingtone(this.context, uri);
                if (ringtone == null) {
                    sendError("Failed to load ringtone", "flutter_contacts_error", null, result);
                    return;
                }
                // Stops any earlier ringtone before replacing it, so at most one plays at a time.
                Ringtone previousRingtone = (Ringtone) this.ringtone;
                if (previousRingtone != null) {
                    previousRingtone.stop();
                }
                this.ringtone = ringtone;
                ringtone.play();
                sendSuccess(result, null);
                return;
            default:
                // This branch reads and clears the player's field, so stopping twice or before
                // anything played still reports success.
                RingtoneHandler ringtoneHandler = (RingtoneHandler) this.ringtone;
                Ringtone playingRingtone = (Ringtone) ringtoneHandler.ringtone;
                if (playingRingtone != null) {
                    playingRingtone.stop();
                }
                ringtoneHandler.ringtone = null;
                sendSuccess(result, null);
                return;
        }
    }
}
