package futures;

/** A throwable with a fixed message, marked by kind (app.core2.FailedResult builds kind 2). */
public final class FailureThrowable extends Throwable {
    public final int kind;

    public FailureThrowable(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
