/*
 * Holds a delegate; kind 21 handles the "flutter/platform" SystemChrome calls for its
 * MultiRoleHandler owner. Other kinds answer not implemented.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CallbackHolder implements PlatformCallHandler {
    public final Object owner;
    public final int kind;
    /**
     * Set by the creator after construction; MessageDispatcher stores its ExecutorService here.
     */
    public Object delegate;

    public CallbackHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onMethodCall(PlatformCall call, PlatformCallResult result) {
        // Only kind 21 handles calls; every other kind, including the 0 that MessageDispatcher
        // uses, answers not implemented.
        switch (this.kind) {
            case 21:
                MultiRoleHandler handler = (MultiRoleHandler) this.owner;
                Object args = call.arguments;
                try {
                    // Each argument is cast to the type its method sends: a JSONArray of names, a
                    // String mode, or a JSONObject style.
                    switch (call.method) {
                        case "SystemChrome.setPreferredOrientations":
                            MultiRoleHandler.parseDeviceOrientations(handler, (JSONArray) args);
                            break;
                        case "SystemChrome.setEnabledSystemUIOverlays":
                            MultiRoleHandler.parseSystemUiOverlays(handler, (JSONArray) args);
                            break;
                        case "SystemChrome.setEnabledSystemUIMode":
                            MultiRoleHandler.parseSystemUiMode(handler, (String) args);
                            break;
                        case "SystemChrome.setSystemUIOverlayStyle":
                            MultiRoleHandler.parseSystemChromeStyle(handler, (JSONObject) args);
                            break;
                        default:
                            result.notImplemented();
                            return;
                    }
                } catch (Exception e) {
                    // A failed cast or an exception from a MultiRoleHandler parser is caught and
                    // answered with code "error" and the exception's message.
                    result.error("error", e.getMessage(), null);
                    return;
                }
                // Reached only after a known method's parser returns; unknown methods have already
                // returned after notImplemented, so each call gets one answer.
                result.success(null);
                return;
            default:
                result.notImplemented();
        }
    }
}
