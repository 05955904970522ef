package encoder;

import java.nio.ByteBuffer;

/** An audio encoder, fed through its writer. */
public class AudioEncoder {
    public final Writer writer;

    public AudioEncoder(Writer writer) {
        this.writer = writer;
    }

    /** Takes audio samples with their time in microseconds. */
    public interface Writer {
        void writeBuffer(ByteBuffer buffer, long timeUs);
    }
}
