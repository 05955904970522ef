package sd;

import java.io.InputStream;

/**
 * A stream of bytes under a renamed class, as app.core2.StreamBytes.readAllBytes reads it to its
 * end (read(byte[], int, int) and read() of InputStream).
 */
public abstract class d_2 extends InputStream {
}
