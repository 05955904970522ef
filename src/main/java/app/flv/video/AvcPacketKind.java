package app.flv.video;

/** The packet types of an AVC video tag, written as the tag's second header byte. */
public enum AvcPacketKind {
    SEQUENCE_HEADER(0),
    NALU(1),
    END_OF_SEQUENCE(2);

    private final int value;

    AvcPacketKind(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
