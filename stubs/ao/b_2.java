// Stand-in for okio internals under their renamed names (not the library's own code).
package ao;

import java.io.IOException;
import java.io.OutputStream;

/** A sink writing to an output stream. */
public final class b_2 implements Sink {
    public final OutputStream out;

    public b_2(OutputStream out) {
        this.out = out;
    }

    @Override
    public void write(byte[] source, int offset, int count) throws IOException {
        out.write(source, offset, count);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
