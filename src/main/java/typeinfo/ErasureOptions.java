package typeinfo;

/** Options of type-parameter erasure: whether the erasure leaves nullable types as they are. */
public final class ErasureOptions {
    public final boolean leaveNonTypeParameterTypes;

    public ErasureOptions(boolean leaveNonTypeParameterTypes) {
        this.leaveNonTypeParameterTypes = leaveNonTypeParameterTypes;
    }
}
