package app.session4;

import java.nio.ByteBuffer;

/**
 * Buffer helper of the box writers.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Copies the bytes left in src into dst, without moving src. */
    public static void writeBuffer(ByteBuffer dst, ByteBuffer src) {
        RecordingHelper.copyBuffer(dst, src);
    }
}
