package ed;

/**
 * An encoding.Adapter that may also write a value under the name accept.
 */
public interface Adapter extends encoding.Adapter {
    default void accept(Object value, Object context) {
    }
}
