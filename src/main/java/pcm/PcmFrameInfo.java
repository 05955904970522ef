package pcm;

/** The state of the speed stage: the input frames it still holds and their channel count. */
public final class PcmFrameInfo {
    public int inputFrameCount;
    public int channelCount;
}
