package resolution;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.session4.CapturedFrame;
import app.session4.FrameSource;
import kotlin.coroutines.Continuation;

/**
 * The fallback frame source at a fixed size, used when the capture pipeline is not ready: frames
 * pushed in wait in a queue until the encoder asks for them.
 */
public final class FixedResolution implements FrameSource {
    public final int width;
    public final int height;
    private final ConcurrentLinkedQueue<CapturedFrame> frames = new ConcurrentLinkedQueue<>();

    public FixedResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The oldest frame not yet taken, or null when there is none. */
    @Override
    public Object nextFrame(Continuation continuation) {
        return frames.poll();
    }

    @Override
    public void onFrame(CapturedFrame frame) {
        frames.add(frame);
    }

    /** Drops the frames still queued. */
    @Override
    public void close() {
        frames.clear();
    }
}
