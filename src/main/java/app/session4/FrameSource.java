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
}
