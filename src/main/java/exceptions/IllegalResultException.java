package exceptions;

/** errors.IllegalResultException under the name these callers import. */
public class IllegalResultException extends errors.IllegalResultException {

    public IllegalResultException(int kind) {
        super(kind);
    }

    public IllegalResultException(Throwable cause, int kind) {
        super(cause, kind);
    }
}
