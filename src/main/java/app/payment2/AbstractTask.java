package app.payment2;

/**
 * A one-time-code form element. The code boxes read its controller as otpInput and the
 * value-change handler as runner; both name the same controller.
 */
public final class AbstractTask {
    public final OtpInputState otpInput;
    public final OtpInputState runner;

    public AbstractTask(OtpInputState controller) {
        this.otpInput = controller;
        this.runner = controller;
    }
}
