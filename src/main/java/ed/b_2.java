package ed;

/**
 * Thrown when a value cannot be encoded, for example when no encoder is known for its type.
 */
public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
