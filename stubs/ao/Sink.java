// Stand-in for okio internals under their renamed names (not the library's own code).
package ao;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/** Where bytes are written to (a sink). */
public interface Sink extends Closeable, Flushable {
    void write(byte[] source, int offset, int count) throws IOException;
}
