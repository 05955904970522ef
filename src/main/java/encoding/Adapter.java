package encoding;

/**
 * Writes a value of the type it stands for into an encoding context (an AdapterContext). Each
 * adapter writes under one of these names; the others do nothing.
 */
public interface Adapter {
    default void encode(Object value, Object context) {
    }

    default void adapt(Object value, Object context) {
    }

    default void apply(Object value, Object context) {
    }

    default void register(Object value, Object context) {
    }

    default void verify(Object value, Object context) {
    }
}
