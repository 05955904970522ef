package extractor;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Finds where a timestamp lies in a stream for a binary-search seek: findSeekPosition looks at the
 * bytes from the input's position on for the given time, clearBuffer drops what the search kept
 * once the seek is over.
 */
public interface TimestampSeeker {
    MapEntryView findSeekPosition(ExtractorInput input, long timeUs) throws IOException;

    void clearBuffer();
}
