/*
 * Where the encoded answer to one channel message goes; the host hands it in.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ReplySink {
    void send(ByteBuffer reply);
}
