// Stand-in for media3 (ExoPlayer) internals under their renamed names (not the library's own code).
package X3;

import A3.M_2;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;

import java.io.IOException;

/**
 * The output of a text track, wrapping the real output: every call is handed on to it as it is
 * (the subtitle parsers of the factory are not part of this build). i is set once the stream is
 * known to have tracks other than text.
 */
public final class SubtitleTranscodingTrackOutput implements M_2 {
    public final M_2 output;
    public final SubtitleParserFactory parserFactory;
    public boolean i;

    public SubtitleTranscodingTrackOutput(M_2 output, SubtitleParserFactory parserFactory) {
        this.output = output;
        this.parserFactory = parserFactory;
    }

    @Override
    public void format(Format format) {
        output.format(format);
    }

    @Override
    public int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException {
        return output.sampleData(input, length, allowEndOfInput, sampleDataPart);
    }

    @Override
    public void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
        output.sampleData(data, length, sampleDataPart);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        output.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
