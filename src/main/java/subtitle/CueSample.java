package subtitle;

/** One encoded subtitle sample: its start time (microseconds) and the encoded cues. */
public final class CueSample {
    public final long startTime;
    public final byte[] data;

    public CueSample(long startTime, byte[] data) {
        this.startTime = startTime;
        this.data = data;
    }
}
