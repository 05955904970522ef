package app.errors;

/**
 * Thrown when the editor session can not be set up on disk (its folder can not be created).
 * kind tells the sites apart; the one site uses 0.
 */
public final class SessionInitException extends RuntimeException {
    public final int kind;

    public SessionInitException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
