package app.errors;

/** Decoding the source failed during an export; reason is the decoder's error. */
public final class DecodeErrorException extends Exception {
    public final Throwable reason;

    public DecodeErrorException(Throwable reason) {
        super(reason);
        this.reason = reason;
    }
}
