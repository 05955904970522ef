package work.constraints;

/**
 * Whether a work's constraints are met now: ConstraintsMet, or ConstraintsNotMet with its reason.
 */
public abstract class ConstraintState {
}
