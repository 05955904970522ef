package app.session4;

/**
 * Frames are pushed in through onFrame and requested through nextFrame, which takes a
 * continuation.
 */
public interface FrameSource {

    Object nextFrame(Jl.d_2 continuation);

    void onFrame(CapturedFrame frame);

    void close();
}
