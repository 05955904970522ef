package app.core2;

import java.io.InputStream;
import java.io.Reader;

import kotlin.io.ByteStreamsKt;
import kotlin.io.TextStreamsKt;

/** Reads a whole stream: its bytes, or its text. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static byte[] readBytes(InputStream stream) {
        return ByteStreamsKt.readBytes(stream);
    }

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
