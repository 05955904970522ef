/*
 * Reads the HRD parameter block from an H.264 bitstream in syntax order, and keeps the decoded
 * values in a holder that only parse builds.
 */
package app.session4;

import bitstream.BitReader;

/**
 * The hypothetical reference decoder parameters of an H.264 VUI (hrd_parameters() of ITU-T H.264
 * E.1.2).
 */
public final class HrdParameters {
    public final int cpbCount;
    public final int bitRateScale;
    public final int cpbSizeScale;
    public final int[] bitRateValues;
    public final int[] cpbSizeValues;
    public final boolean[] cbrFlags;
    public final int initialCpbRemovalDelayLength;
    public final int cpbRemovalDelayLength;
    public final int dpbOutputDelayLength;
    public final int timeOffsetLength;

    private HrdParameters(int cpbCount, int bitRateScale, int cpbSizeScale, int[] bitRateValues, int[] cpbSizeValues,
            boolean[] cbrFlags, int initialCpbRemovalDelayLength, int cpbRemovalDelayLength, int dpbOutputDelayLength,
            int timeOffsetLength) {
        this.cpbCount = cpbCount;
        this.bitRateScale = bitRateScale;
        this.cpbSizeScale = cpbSizeScale;
        this.bitRateValues = bitRateValues;
        this.cpbSizeValues = cpbSizeValues;
        this.cbrFlags = cbrFlags;
        this.initialCpbRemovalDelayLength = initialCpbRemovalDelayLength;
        this.cpbRemovalDelayLength = cpbRemovalDelayLength;
        this.dpbOutputDelayLength = dpbOutputDelayLength;
        this.timeOffsetLength = timeOffsetLength;
    }

    public static HrdParameters parse(BitReader reader) {
        // The count is coded minus one, so a coded 0 gives one CPB entry; it sizes the three
        // per-CPB arrays below.
        int cpbCount = SessionUtils.readExpGolomb(reader) + 1;
        int bitRateScale = reader.readBits(4);
        int cpbSizeScale = reader.readBits(4);
        int[] bitRateValues = new int[cpbCount];
        int[] cpbSizeValues = new int[cpbCount];
        boolean[] cbrFlags = new boolean[cpbCount];
        // Each CPB entry is read as bit rate, then size, then the CBR bit; the two values are kept
        // as read, without adding one.
        for (int i = 0; i < cpbCount; i++) {
            bitRateValues[i] = SessionUtils.readExpGolomb(reader);
            cpbSizeValues[i] = SessionUtils.readExpGolomb(reader);
            cbrFlags[i] = reader.readBit() != 0;
        }
        // The three delay lengths are coded minus one in 5 bits, giving 1 to 32; a coded 23
        // becomes 24 bits.
        int initialCpbRemovalDelayLength = reader.readBits(5) + 1;
        int cpbRemovalDelayLength = reader.readBits(5) + 1;
        int dpbOutputDelayLength = reader.readBits(5) + 1;
        // The time offset length has no offset added, so it ranges from 0 to 31.
        int timeOffsetLength = reader.readBits(5);
        return new HrdParameters(cpbCount, bitRateScale, cpbSizeScale, bitRateValues, cpbSizeValues, cbrFlags,
                initialCpbRemovalDelayLength, cpbRemovalDelayLength, dpbOutputDelayLength, timeOffsetLength);
    }
}
