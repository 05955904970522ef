package A3;

import Y2.r_2;

import java.util.ArrayList;
import java.util.List;

/**
 * An H.264 decoder configuration record (avcC): a holds its SPS and PPS NAL units, each with a
 * 00 00 00 01 start code, in the order the record gives them.
 */
public final class f_2 {
    public final List<byte[]> a;
    public final int nalUnitLengthFieldLength;

    private f_2(List<byte[]> initializationData, int nalUnitLengthFieldLength) {
        this.a = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
    }

    /** Parses the record; a malformed one throws. */
    public static f_2 a(r_2 data) {
        data.skipBytes(4);
        int lengthFieldLength = (data.readUnsignedByte() & 0x3) + 1;
        List<byte[]> units = new ArrayList<>();
        int spsCount = data.readUnsignedByte() & 0x1F;
        for (int i = 0; i < spsCount; i++) {
            units.add(nalUnit(data));
        }
        int ppsCount = data.readUnsignedByte();
        for (int i = 0; i < ppsCount; i++) {
            units.add(nalUnit(data));
        }
        return new f_2(units, lengthFieldLength);
    }

    static byte[] nalUnit(r_2 data) {
        int length = data.readUnsignedShort();
        byte[] unit = new byte[length + 4];
        unit[3] = 1;
        data.readBytes(unit, 4, length);
        return unit;
    }
}
