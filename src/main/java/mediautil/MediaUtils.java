package mediautil;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** Helpers for media payloads. */
public final class MediaUtils {
    private MediaUtils() {
    }

    /**
     * When input's remaining bytes are zlib data (first byte 0x78), inflates them into output and
     * answers true; otherwise, or when inflating fails, leaves output alone and answers false.
     */
    public static boolean maybeInflate(ParsableBytes input, ParsableBytes output, Inflater inflater) {
        if (input.bytesLeft() <= 0 || input.peekUnsignedByte() != 0x78) {
            return false;
        }
        if (output.data.length < input.bytesLeft()) {
            output.data = new byte[input.bytesLeft() * 2];
        }
        inflater.reset();
        inflater.setInput(input.data, input.getPosition(), input.bytesLeft());
        try {
            int size = 0;
            while (true) {
                size += inflater.inflate(output.data, size, output.data.length - size);
                if (inflater.finished()) {
                    output.reset(output.data, size);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (size == output.data.length) {
                    byte[] bigger = new byte[output.data.length * 2];
                    System.arraycopy(output.data, 0, bigger, 0, size);
                    output.data = bigger;
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
