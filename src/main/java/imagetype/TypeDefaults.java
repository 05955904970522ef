package imagetype;

import encoders.EncodingException;
import encoders.ObjectEncoder;

/** The encoder used for a type without its own: it refuses the object. */
public final class TypeDefaults {
    public static final ObjectEncoder FALLBACK_ENCODER = new ObjectEncoder() {
        @Override
        public void encode(Object value, Object context) throws java.io.IOException {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    };

    private TypeDefaults() {
    }
}
