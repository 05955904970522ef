package app.session4;

/**
 * What a failed call reported, as kept by ResumableCallState.
 */
public abstract class FailureDetails {
}
