package A3;

import Y2.r_2;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;

/**
 * An H.265 decoder configuration record (hvcC): a holds one buffer with all its NAL units (VPS,
 * SPS, PPS...), each after a 00 00 00 01 start code, or is empty when the record has none.
 */
public final class B_2 {
    public final List<byte[]> a;
    public final int nalUnitLengthFieldLength;

    private B_2(List<byte[]> initializationData, int nalUnitLengthFieldLength) {
        this.a = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
    }

    /** Parses the record; a malformed one throws. The layered flag and track id are not used. */
    public static B_2 a(r_2 data, boolean layered, Object track) {
        data.skipBytes(21);
        int lengthFieldLength = (data.readUnsignedByte() & 0x3) + 1;
        int arrayCount = data.readUnsignedByte();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < arrayCount; i++) {
            data.skipBytes(1);
            int unitCount = data.readUnsignedShort();
            for (int j = 0; j < unitCount; j++) {
                byte[] unit = f_2.nalUnit(data);
                out.write(unit, 0, unit.length);
            }
        }
        byte[] all = out.toByteArray();
        List<byte[]> initializationData = all.length == 0 ? Collections.emptyList() : Collections.singletonList(all);
        return new B_2(initializationData, lengthFieldLength);
    }
}
