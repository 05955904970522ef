/*
 * An ObjectEncoder whose a never returns normally: it throws a NullPointerException when the
 * object is null and a ClassCastException otherwise. The static block runs once, when the class
 * loads, before INSTANCE is first used.
 */
package app.effect.internal;

import androidx.fragment.app.r_2;
import ed.ObjectEncoder;
import ed.ObjectEncoderContext;

public final class CastCheckEncoder implements ObjectEncoder {
    public static final CastCheckEncoder INSTANCE = new CastCheckEncoder();

    static {
        SignatureType signatureType = SignatureType.DEFAULT;
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(1, signatureType)));
    }

    /**
     * The second argument is cast only on the null branch. A context of the wrong type would
     * therefore fail there before the throw null is reached.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext adapterContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
