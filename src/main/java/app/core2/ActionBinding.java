/*
 * Presents a field's tag and integer encoding as an ActionKey annotation value, so encoders can
 * file it like a real annotation; equals, hashCode and toString all read only those two fields.
 */
package app.core2;

/**
 * Implements the ActionKey annotation interface by hand, carrying a field tag and its integer
 * encoding.
 */
public final class ActionBinding implements ActionKey {
    public final int tag;
    public final LoadPolicy intEncoding;

    public ActionBinding(int tag, LoadPolicy intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final Class annotationType() {
        // Code that inspects annotations sees this object as an @ActionKey.
        return ActionKey.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionBinding) {
            ActionBinding other = (ActionBinding) obj;
            return this.tag == other.tag && this.intEncoding.equals(other.intEncoding);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed with its own fixed constant and the two results are added, so
        // bindings that are equal under equals also hash alike.
        return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@ActionKey(tag=" + this.tag + ", intEncoding=" + this.intEncoding + ")";
    }
}
