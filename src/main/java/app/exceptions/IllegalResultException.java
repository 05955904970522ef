package app.exceptions;

/** A failure passed on where a result was expected (errors.IllegalResultException of kind 0). */
public final class IllegalResultException extends errors.IllegalResultException {

    public IllegalResultException(Throwable cause) {
        super(cause, 0);
    }
}
