/*
 * Holds the suspended state of ScreenshotCapturer.captureScene, including two counters. t saves
 * the resumed value, sets the top bit of label, and re-enters captureScene with this object.
 */
package app.capture;

public final class ProcessFrameContinuation extends Ll.c_2 {
    public Object input;
    public final ScreenshotCapturer capturer;
    public int label;
    public Ul.v_2 attempts;
    public Ul.v_2 retryCount;

    public ProcessFrameContinuation(ScreenshotCapturer capturer, Ll.c_2 continuation) {
        super(continuation);
        this.capturer = capturer;
    }

    @Override
    public final Object t(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        ScreenshotCapturer screenshotCapturer = this.capturer;
        return screenshotCapturer.captureScene(null, null, this);
    }
}
