package A3;

import Y2.r_2;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.HevcConfig;

import java.util.List;

/**
 * media3's HevcConfig as the app holds it: an H.265 decoder configuration record (hvcC); a
 * holds one buffer with all its NAL units (VPS, SPS, PPS...), each after a 00 00 00 01 start code,
 * or is empty when the record has none. Parsing hands on to androidx.media3's HevcConfig.
 */
public final class HevcConfigRecord {
    public final List<byte[]> a;
    public final int nalUnitLengthFieldLength;

    private HevcConfigRecord(List<byte[]> initializationData, int nalUnitLengthFieldLength) {
        this.a = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
    }

    /** Parses the record from data's position; a malformed one throws. The layered flag and track id are not used. */
    public static HevcConfigRecord a(r_2 data, boolean layered, Object track) throws ParserException {
        ParsableByteArray bytes = new ParsableByteArray(data.a, data.limit);
        bytes.setPosition(data.position);
        HevcConfig config = HevcConfig.parse(bytes);
        data.position = bytes.getPosition();
        return new HevcConfigRecord(config.initializationData, config.nalUnitLengthFieldLength);
    }
}
