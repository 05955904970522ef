/*
 * Stores a field tag and its integer encoding as a value that answers as a RegistrationKey
 * annotation. annotationType names RegistrationKey, and equals, hashCode and toString depend only
 * on the two fields, so equal pairs work as the same key.
 */
package app.account.ui;

/**
 * Implements the RegistrationKey annotation interface by hand, carrying a field tag and its
 * integer encoding (a Priority or an EntryMode constant).
 */
public class RegistrationHandler implements RegistrationKey {
    public final int tag;
    public final Enum<?> intEncoding;

    public RegistrationHandler(int tag, Enum<?> intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final Class annotationType() {
        return RegistrationKey.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RegistrationHandler) {
            RegistrationHandler other = (RegistrationHandler) obj;
            // instanceof also accepts subclasses such as RegistrationEntry, so an entry equals a
            // plain handler with the same pair. A null intEncoding throws here and in hashCode.
            return this.tag == other.tag && this.intEncoding.equals(other.intEncoding);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed with a fixed constant and the two are summed, so equal pairs always
        // hash alike.
        return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@RegistrationKey(tag=" + this.tag + ", intEncoding=" + this.intEncoding + ")";
    }
}
