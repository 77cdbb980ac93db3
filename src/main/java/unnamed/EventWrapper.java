/*
 * Holds one Event; toString names the Event class and prints the payload.
 */
package unnamed;

public final class EventWrapper {
    public final Event payload;

    public EventWrapper(Event payload) {
        this.payload = payload;
    }

    @Override
    public final String toString() {
        return "Event{type: " + Event.class + ", payload: " + this.payload + "}";
    }
}
