// Stand-in for okio internals under their renamed names (not the library's own code).
package ao;

/** A sink that drops every byte written to it. */
public final class e_2 implements Sink {
    @Override
    public void write(byte[] source, int offset, int count) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
