/*
 * Holds the transport extractor it belongs to and the PID of one program's map table, so that
 * extractor can route that table's sections to it as a section payload reader.
 */
package pmt;

import bytes.ByteReader;
import bytes.TimeAdjuster;
import parsing.ExtractorOutput;
import transport.SectionPayloadReader;
import transport.TrackIdGenerator;
import transport.TransportExtractor;

/** Reader of one program's map table, registered under the table's PID. */
public final class PmtReader implements SectionPayloadReader {
    public final TransportExtractor extractor;
    public final int pid;

    public PmtReader(TransportExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void init(TimeAdjuster timeAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
    }

    @Override
    public void consume(ByteReader sectionData) {
    }
}
