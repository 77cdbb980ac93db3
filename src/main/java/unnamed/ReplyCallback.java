/*
 * Told when a settings configuration has been removed.
 */
package unnamed;

public interface ReplyCallback {
    void onConfigRemoved(Object reply);
}
