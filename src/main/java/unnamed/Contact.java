/*
 * A contact's id and the holder of its type's value.
 */
package unnamed;

public final class Contact {
    public final String id;
    public final ValueHolder type;

    public Contact(String id, ValueHolder type) {
        this.id = id;
        this.type = type;
    }
}
