package encoders;

import java.io.IOException;

/** An object could not be encoded (no encoder for its type, or a bad value). */
public class EncodingException extends IOException {
    public EncodingException(String message) {
        super(message);
    }
}
