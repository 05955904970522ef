package audio;

import app.account.ui.WavWriter;

import java.io.File;
import java.io.IOException;

/** Writes recorded 16-bit PCM to a WAV file: the RIFF header for the final byte count, then the samples. */
public final class WavFileWriter {
    private WavFileWriter() {
    }

    public static void writeHeader(File file, byte[] pcm, int channels, int sampleRate) throws IOException {
        WavWriter.write(file, pcm, channels, sampleRate);
    }
}
