package ed;

import java.io.IOException;

/**
 * The context an encoder (ObjectEncoder) writes a value's fields into: one call per field.
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext a(Object field, Object value) throws IOException;
}
