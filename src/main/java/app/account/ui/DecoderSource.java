package app.account.ui;

/**
 * Where a video decoder puts its frames: onto a surface (VideoSurfaceHolder) or to a frame
 * callback (VideoFrameCallbackAdapter).
 */
public abstract class DecoderSource {
}
