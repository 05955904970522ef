package A3;

import Y2.r_2;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.AvcConfig;

import java.util.List;

/**
 * media3's AvcConfig as the app holds it: an H.264 decoder configuration record (avcC); a holds
 * its SPS and PPS NAL units, each with a 00 00 00 01 start code, in the order the record gives
 * them. Parsing hands on to androidx.media3's AvcConfig.
 */
public final class AvcConfigRecord {
    public final List<byte[]> a;
    public final int nalUnitLengthFieldLength;

    private AvcConfigRecord(List<byte[]> initializationData, int nalUnitLengthFieldLength) {
        this.a = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
    }

    /** Parses the record from data's position; a malformed one throws. */
    public static AvcConfigRecord a(r_2 data) throws ParserException {
        ParsableByteArray bytes = new ParsableByteArray(data.a, data.limit);
        bytes.setPosition(data.position);
        AvcConfig config = AvcConfig.parse(bytes);
        data.position = bytes.getPosition();
        return new AvcConfigRecord(config.initializationData, config.nalUnitLengthFieldLength);
    }
}
