package encoders;

import java.io.IOException;

/**
 * Writes a value of the type it stands for into an encoding context. An adapter that writes
 * under the name apply is reached through encode as well.
 */
public interface Adapter {
    default void encode(Object value, Object context) throws IOException {
        apply(value, context);
    }

    default void apply(Object value, Object context) throws IOException {
    }
}
