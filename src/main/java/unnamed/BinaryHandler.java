/*
 * Handles the bytes of one message sent on a channel and answers through the reply sink.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.json.JSONException;

public interface BinaryHandler {
    void handleMethodCall(ByteBuffer message, ReplySink reply) throws JSONException;
}
