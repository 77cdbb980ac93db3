/*
 * Closes the Closeable it holds.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class Closer {
    public final Closeable closeable;

    public Closer(Closeable closeable) {
        this.closeable = closeable;
    }

    public final void close() {
        try {
            this.closeable.close();
        } catch (IOException e) {
            // The IOException from close is rethrown unchecked with its cause kept, so callers
            // need no throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
