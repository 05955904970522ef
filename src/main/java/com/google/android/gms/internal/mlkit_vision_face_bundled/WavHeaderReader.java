package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.media6.WavHeader;

/**
 * Reads the header of a WAV file: a(stream) gives the format of the "fmt "
 * chunk of a RIFF/WAVE stream, and throws IOException when the stream is not one or ends early.
 */
public final class WavHeaderReader {
    private WavHeaderReader() {
    }

    public static WavHeader a(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        if (!"RIFF".equals(tag(in))) {
            throw new IOException("Not a RIFF file");
        }
        readIntLe(in);
        if (!"WAVE".equals(tag(in))) {
            throw new IOException("Not a WAVE file");
        }
        // Chunks before "fmt " (for example "LIST") are skipped; an odd size is padded to even.
        while (true) {
            String id = tag(in);
            long size = readIntLe(in) & 0xffffffffL;
            if ("fmt ".equals(id)) {
                short audioFormat = readShortLe(in);
                short channelsCount = readShortLe(in);
                int sampleRate = readIntLe(in);
                readIntLe(in);
                readShortLe(in);
                short bitsPerSample = readShortLe(in);
                return new WavHeader(audioFormat, channelsCount, sampleRate, bitsPerSample);
            }
            skip(in, size + (size & 1));
        }
    }

    private static void skip(DataInputStream in, long count) throws IOException {
        while (count > 0) {
            in.readByte();
            count--;
        }
    }

    private static String tag(DataInputStream in) throws IOException {
        byte[] bytes = new byte[4];
        in.readFully(bytes);
        return new String(bytes, java.nio.charset.StandardCharsets.US_ASCII);
    }

    private static int readIntLe(DataInputStream in) throws IOException {
        return Integer.reverseBytes(in.readInt());
    }

    private static short readShortLe(DataInputStream in) throws IOException {
        return Short.reverseBytes(in.readShort());
    }
}
