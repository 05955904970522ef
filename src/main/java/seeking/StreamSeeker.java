package seeking;

import androidx.media3.extractor.ExtractorInput;

import androidx.media3.extractor.SeekMap;

/**
 * Seeks in a stream read page by page (media3's OggSeeker, under a renamed name): the seek map,
 * a read step that gives the position to read from next (-1 for none), and the start of a seek to
 * a granule.
 */
public interface StreamSeeker {
    SeekMap createSeekMap();

    long read(ExtractorInput input);

    void startSeek(long targetGranule);
}
