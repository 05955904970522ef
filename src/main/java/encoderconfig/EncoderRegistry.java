package encoderconfig;

import encoders.ObjectEncoder;

/** Keeps the encoder for each type; registerEncoder returns the registry for chaining. */
public interface EncoderRegistry {
    EncoderRegistry registerEncoder(Class type, ObjectEncoder encoder);
}
