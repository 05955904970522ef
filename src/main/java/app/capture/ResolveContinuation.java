/*
 * Holds the suspended state of ScreenshotCapturer.resolve. t saves the resumed value, sets the top
 * bit of label, and calls resolve again, passing null and this object.
 */
package app.capture;

public final class ResolveContinuation extends Ll.c_2 {
    public Object input;
    public final ScreenshotCapturer capturer;
    public int label;
    public boolean flag;
    public ScreenshotCapturer owner;

    public ResolveContinuation(ScreenshotCapturer capturer, Ll.c_2 continuation) {
        super(continuation);
        this.capturer = capturer;
    }

    @Override
    public final Object t(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        ScreenshotCapturer screenshotCapturer = this.capturer;
        return screenshotCapturer.resolve(null, this);
    }
}
