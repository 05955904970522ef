/*
 * Implements the FieldTag annotation as a plain value object holding a field tag number and an
 * integer encoding, with equality, hashing and text form all derived from those two values.
 */
package app.effect.internal;

public final class ConverterSlot implements FieldTag {
    public final int tag;
    public final SignatureType intEncoding;

    public ConverterSlot(int tag, SignatureType intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final Class annotationType() {
        return FieldTag.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConverterSlot) {
            ConverterSlot other = (ConverterSlot) obj;
            // intEncoding must be non-null here and in hashCode, since both call methods on it.
            return this.tag == other.tag && this.intEncoding.equals(other.intEncoding);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + ", intEncoding=" + this.intEncoding + ")";
    }
}
