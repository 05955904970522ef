package errors;

/**
 * Thrown where a result or state has no handling: kind 0 is a when with no matching branch (or,
 * with a cause, a failure passed on, as when a component cannot be initialized).
 */
public class IllegalResultException extends RuntimeException {
    public final int kind;

    public IllegalResultException(int kind) {
        super();
        this.kind = kind;
    }

    public IllegalResultException(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }
}
