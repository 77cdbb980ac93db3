/*
 * Handles one platform method call and answers it through the result.
 */
package unnamed;

public interface PlatformCallHandler {
    void onMethodCall(PlatformCall call, PlatformCallResult result);
}
