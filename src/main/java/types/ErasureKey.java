/*
 * Acts as a lookup key for type-parameter erasure, and ErasureFunction reads typeParameter and
 * attributes.visitedTypeParameters from it.
 */
package types;

import descriptors.TypeParameterModel;

import typeattrs.ErasureAttributes;

import java.util.Objects;

/** A type parameter together with the attributes it is erased under; equal keys share one erasure. */
public final class ErasureKey {
    public final TypeParameterModel typeParameter;
    public final ErasureAttributes attributes;

    public ErasureKey(TypeParameterModel typeParameter, ErasureAttributes attributes) {
        this.typeParameter = typeParameter;
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ErasureKey)) {
            return false;
        }
        ErasureKey key = (ErasureKey) other;
        // ErasureAttributes does not override equals, so attributes compare by identity, and keys
        // built with separate but alike attributes are not equal.
        return Objects.equals(typeParameter, key.typeParameter) && Objects.equals(attributes, key.attributes);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same two fields keeps hashCode consistent with equals.
        return Objects.hash(typeParameter, attributes);
    }
}
