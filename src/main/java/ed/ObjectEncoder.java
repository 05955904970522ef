package ed;

import java.io.IOException;

/**
 * Writes one value of the type it is registered for into an encoder context (an ObjectEncoderContext).
 */
public interface ObjectEncoder {
    void a(Object value, Object context) throws IOException;
}
