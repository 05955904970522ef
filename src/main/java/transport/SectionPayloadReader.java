package transport;

import bytes.ByteReader;
import bytes.TimeAdjuster;
import parsing.ExtractorOutput;

/** Reads the payload of the sections of one transport-stream table. */
public interface SectionPayloadReader {
    void init(TimeAdjuster timeAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator);

    void consume(ByteReader sectionData);
}
