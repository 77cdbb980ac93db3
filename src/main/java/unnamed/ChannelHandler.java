/*
 * Method-call handler by kind: 9 answers "TextInput.setEditingState", 0 answers
 * "ProcessText.queryTextActions" from its owner's PackageManager.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelHandler implements PlatformCallHandler {
    public final Object owner;
    public final int kind;

    public ChannelHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onMethodCall(PlatformCall call, PlatformCallResult result) {
        // The catch covers the JSON lookups of kind 9: a missing key or a wrong type becomes an
        // "error" reply instead of escaping.
        try {
            switch (this.kind) {
                case 9:
                    if (call.method.equals("TextInput.setEditingState")) {
                        JSONObject args = (JSONObject) call.arguments;
                        // All five keys must be present: text as a string, and the two selection
                        // and two composing positions as ints.
                        result.success(MultiRoleHandler.buildSelectionMap(args.getString("text"), args.getInt("selectionBase"), args.getInt("selectionExtent"), args.getInt("composingBase"), args.getInt("composingExtent")));
                        return;
                    }
                    break;
                case 0:
                    if (call.method.equals("ProcessText.queryTextActions")) {
                        // For kind 0 the owner's primary field must hold the PackageManager that
                        // is used for both the query and label loading.
                        PackageManager pm = (PackageManager) ((MultiRoleHandler) this.owner).primary;
                        HashMap actions = new HashMap();
                        // Finds activities that accept ACTION_PROCESS_TEXT for plain text; flags 0
                        // adds no extra matching options.
                        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0)) {
                            // Keyed by activity class name, so two activities with the same name
                            // keep only the last label.
                            actions.put(info.activityInfo.name, info.loadLabel(pm).toString());
                        }
                        result.success(actions);
                        return;
                    }
                    break;
            }
            // Reached for any other kind, or when the method name does not match the one method of
            // its kind.
            result.notImplemented();
        } catch (JSONException e) {
            result.error("error", e.getMessage(), null);
        }
    }
}
