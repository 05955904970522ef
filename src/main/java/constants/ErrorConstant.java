package constants;

/** A value that could not be read; value is the message why. */
public final class ErrorConstant extends ConstantValue {
    public ErrorConstant(String message) {
        super(message);
    }
}
