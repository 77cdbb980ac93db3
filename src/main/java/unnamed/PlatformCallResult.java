/*
 * The answer to one platform method call: a result, an error or "not implemented".
 */
package unnamed;

public interface PlatformCallResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
