/*
 * An ObjectEncoder whose a always throws: NullPointerException for a null object,
 * ClassCastException for any other. Its static block runs once when the class loads, before
 * INSTANCE is used.
 */
package app.effect.internal;

import androidx.fragment.app.r_2;
import ed.ObjectEncoder;
import ed.ObjectEncoderContext;

public final class NullCheckEncoder implements ObjectEncoder {
    public static final NullCheckEncoder INSTANCE = new NullCheckEncoder();

    static {
        SignatureType signatureType = SignatureType.DEFAULT;
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(1, signatureType)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // The context is cast only on this branch, so a context of the wrong type fails here
        // first.
        if (obj == null) {
            ObjectEncoderContext adapterContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
