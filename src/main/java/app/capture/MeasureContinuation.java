/*
 * Holds the suspended state of ScreenshotCapturer.measure. t saves the resumed value, sets the top
 * bit of label, and calls measure again with this object as its only non-null argument.
 */
package app.capture;

public final class MeasureContinuation extends Ll.c_2 {
    public Object input;
    public final ScreenshotCapturer capturer;
    public int label;
    public Ul.v_2 firstAttempts;
    public Ul.v_2 secondAttempts;
    public Ul.v_2 thirdAttempts;
    public Ul.v_2 fourthAttempts;

    public MeasureContinuation(ScreenshotCapturer capturer, Ll.c_2 continuation) {
        this.capturer = capturer;
        super(continuation);
    }

    @Override
    public final Object t(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        ScreenshotCapturer screenshotCapturer = this.capturer;
        return screenshotCapturer.measure(null, null, this);
    }
}
