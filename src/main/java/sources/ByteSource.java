package sources;

import java.io.InputStream;

/** The bytes of an image, read as a stream. */
public abstract class ByteSource extends InputStream {
}
