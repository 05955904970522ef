package app.adapter;

/**
 * Writes a value of the type it stands for into an encoding context; the adapters of this package
 * write under bind.
 */
public interface Adapter extends encoding.Adapter {
    default void bind(Object value, Object context) {
    }
}
