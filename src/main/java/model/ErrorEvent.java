package model;

/** A failed Link result: the error and where it came from. */
public final class ErrorEvent {

    public final Throwable error;

    public final ErrorOrigin origin;

    public ErrorEvent(Throwable error, ErrorOrigin origin) {
        this.error = error;
        this.origin = origin;
    }
}
