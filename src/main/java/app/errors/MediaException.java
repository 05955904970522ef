package app.errors;

/** A source of an export could not be used (an unknown media type, a picture that would not load). */
public final class MediaException extends RuntimeException {
    public MediaException(String message) {
        super(message);
    }
}
