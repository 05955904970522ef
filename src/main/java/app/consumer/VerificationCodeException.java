package app.consumer;

/** A verification code (sent by email or SMS) was refused; reason tells why. */
public final class VerificationCodeException extends Exception {
    public final VerificationCodeError reason;

    public VerificationCodeException(VerificationCodeError reason) {
        super("Verification code refused: " + reason);
        this.reason = reason;
    }
}
