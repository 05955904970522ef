package app.session4;

/** H.264 NAL unit types by their 5-bit type code. */
public enum NalUnitType {
    NON_IDR_SLICE(1),
    IDR_SLICE(5),
    SPS(7),
    PPS(8);

    public final int typeCode;

    NalUnitType(int typeCode) {
        this.typeCode = typeCode;
    }
}
