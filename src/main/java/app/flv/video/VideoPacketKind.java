package app.flv.video;

/** The packet types of an extended (enhanced RTMP) video tag, by their value in the first byte. */
public enum VideoPacketKind {
    SEQUENCE_START(0),
    CODED_FRAMES(1),
    SEQUENCE_END(2),
    CODED_FRAMES_X(3);

    private final int value;

    VideoPacketKind(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
