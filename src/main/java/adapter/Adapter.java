package adapter;

/**
 * An encoding.Adapter that may also write a value under the names bindFrom and accept.
 */
public interface Adapter extends encoding.Adapter {
    default void bindFrom(Object value, Object context) {
    }

    default void accept(Object value, Object context) {
    }
}
