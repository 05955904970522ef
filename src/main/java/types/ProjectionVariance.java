package types;

/** The variance of a type parameter or a type projection: none (invariant), in, or out. */
public enum ProjectionVariance {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
