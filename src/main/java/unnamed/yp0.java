/*
 * The answer to one platform method call: a result, an error or "not implemented".
 */
package unnamed;

public interface yp0 {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
