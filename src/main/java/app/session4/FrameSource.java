package app.session4;

import kotlin.coroutines.Continuation;

/**
 * Frames are pushed in through onFrame and requested through nextFrame, which takes a
 * continuation.
 */
public interface FrameSource {

    Object nextFrame(Continuation continuation);

    void onFrame(CapturedFrame frame);

    void close();

    /** An encoded frame comes back: its bitmap goes back to the pool it came from, if any. */
    default void onFrameDone(CapturedFrame frame) {
        if (frame != null && frame.returnToPool != null) {
            frame.returnToPool.invoke();
        }
    }

    /** The encoder was released; a source that holds nothing for it does nothing. */
    default void onEncoderReleased() {
    }
}
