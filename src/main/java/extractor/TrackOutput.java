package extractor;

import media.BoxSource;
import mediautil.ByteReader;

/** Takes the format and the samples of one track. */
public interface TrackOutput {
    void format(BoxSource format);

    void sampleData(ByteReader data, int length, int part);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
