package types;

/** Replaces types by a substitution, keeping each result safe for the variance it is used in. */
public interface AnimationStartListener {
    TypeSubstitution getSubstitution();

    Object safeSubstitute(Object type, ProjectionVariance variance);
}
