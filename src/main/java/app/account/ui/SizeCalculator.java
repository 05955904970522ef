/*
 * Stores a field tag and its AdvancedAudioVolumeCallback encoding as a value that answers as a
 * FieldTag annotation. Equality, hash and text come only from those two fields.
 */
package app.account.ui;

/**
 * Implements the FieldTag annotation interface by hand, carrying a field tag and its integer encoding.
 */
public final class SizeCalculator implements FieldTag {
    public final int tag;
    public final AdvancedAudioVolumeCallback intEncoding;

    public SizeCalculator(int tag, AdvancedAudioVolumeCallback intEncoding) {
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
        if (obj instanceof SizeCalculator) {
            SizeCalculator other = (SizeCalculator) obj;
            // Enum equals is identity, so tag 3 with DEFAULT equals only another tag 3 with
            // DEFAULT. A null intEncoding throws here.
            return this.tag == other.tag && this.intEncoding.equals(other.intEncoding);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields equals compares, so equal instances hash alike.
        return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@FieldTag(tag=" + this.tag + ", intEncoding=" + this.intEncoding + ")";
    }
}
