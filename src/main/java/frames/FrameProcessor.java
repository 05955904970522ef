package frames;

/**
 * Processes frames in process(). stopRequested is set before a last process() pass, which then
 * finishes the frames in flight and stops.
 */
public abstract class FrameProcessor {
    public volatile boolean stopRequested;

    public abstract void process();
}
