/*
 * Holds a tag and an integer encoding as a d_2 value. Equality, hash and text all depend on both
 * members, so two instances with the same pair are interchangeable.
 */
package app.account.ui;

/**
 * Implements the d_2 annotation interface by hand, carrying a field tag and its integer encoding.
 */
public final class a_2 implements d_2 {
    public final int tag;
    public final c_2 intEncoding;

    public a_2(int tag, c_2 intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final Class annotationType() {
        return d_2.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another a_2 can match, and intEncoding is compared with its own equals.
        if (obj instanceof a_2) {
            a_2 other = (a_2) obj;
            return this.tag == other.tag && this.intEncoding.equals(other.intEncoding);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each member is XORed with its own fixed constant and the two results are added; overflow
        // simply wraps around.
        return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@d_2(tag=" + this.tag + ", intEncoding=" + this.intEncoding + ")";
    }
}
