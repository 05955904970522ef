package writers;

import java.io.OutputStream;
import java.util.Map;

import encoders.ObjectEncoder;

/**
 * The context an object encoder writes into: the output stream, the encoders of objects and of
 * plain values by type, and the encoder used for a type that has none.
 */
public final class EncodingWriter {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public EncodingWriter(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
