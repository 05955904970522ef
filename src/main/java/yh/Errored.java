package yh;

/** A payment outcome that failed with an error code. */
public final class Errored extends Outcome {
    public final int errorCode;

    public Errored(int errorCode) {
        this.errorCode = errorCode;
    }
}
