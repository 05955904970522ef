package adapter;

/**
 * An encoding.Adapter that may also write a value under the name bindFrom.
 */
public interface Adapter extends encoding.Adapter {
    default void bindFrom(Object value, Object context) {
    }
}
