package adapters;

/**
 * Writes a value of the type it stands for into an encoding context; the adapters of this package
 * write under accept.
 */
public interface Adapter extends encoding.Adapter {
    default void accept(Object value, Object context) {
    }
}
