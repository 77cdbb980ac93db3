/*
 * Writes a value into a Sink's text; KEY is the entry name the value is put under.
 */
package unnamed;

public final class SinkWriter {
    public static final String KEY = "value";

    public static void write(Sink sink, String value) {
        sink.text.append(value);
    }
}
