/*
 * An event emitted to a CallbackList.
 */
package unnamed;

public class Event {
}
