package failures;

/** A failure that ends an operation which cannot go on, carrying its cause (as when no EC key factory is available). */
public class IllegalResultException extends RuntimeException {
    public IllegalResultException(Throwable cause) {
        super(cause);
    }
}
