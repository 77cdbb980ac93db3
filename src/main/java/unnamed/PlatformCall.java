/*
 * One decoded platform method call: its method name and its arguments.
 */
package unnamed;

import org.json.JSONObject;

public final class PlatformCall {
    public final String method;
    public final Object arguments;

    public PlatformCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /**
     * The argument under key when the arguments are a JSONObject, null when it is absent.
     */
    public final Object argument(String key) {
        return ((JSONObject) this.arguments).opt(key);
    }
}
