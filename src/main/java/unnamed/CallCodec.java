/*
 * JSON method-call codec: {"method": m, "args": a} in, [result] or [code, message, details] out,
 * as UTF-8 in a direct ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CallCodec {
    public final PlatformCall decodeCall(ByteBuffer message) throws JSONException {
        // Decodes the buffer's remaining bytes as UTF-8 and parses one JSON object; a missing
        // "method" key throws JSONException.
        JSONObject json = new JSONObject(StandardCharsets.UTF_8.decode(message).toString());
        // A missing or JSON-null "args" becomes a null argument; any other value is passed as its
        // JSON type, such as a JSONObject, JSONArray or String.
        return new PlatformCall(json.getString("method"), json.isNull("args") ? null : json.get("args"));
    }

    public final ByteBuffer encodeSuccess(Object result) {
        return encode(new JSONArray().put(JSONObject.wrap(result)));
    }

    public final ByteBuffer encodeError(String code, String message, Object details) {
        return encode(new JSONArray().put(code).put(message).put(JSONObject.wrap(details)));
    }

    /**
     * The two-argument form fixes the code to "error".
     */
    public final ByteBuffer encodeError(String message, String details) {
        return encodeError("error", message, details);
    }

    private static ByteBuffer encode(JSONArray array) {
        byte[] bytes = array.toString().getBytes(StandardCharsets.UTF_8);
        // Copies the bytes into a direct buffer of exactly their length, then flips it so the
        // receiver reads from position 0 to the limit.
        return ByteBuffer.allocateDirect(bytes.length).put(bytes).flip();
    }
}
