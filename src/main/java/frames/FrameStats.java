package frames;

/** Counts of the frame source: capture attempts, timed-out captures and black frames generated. */
public final class FrameStats {
    public int attemptCount;
    public int timeoutCount;
    public int blackFrameCount;
}
