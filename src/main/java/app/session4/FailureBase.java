package app.session4;

/** The outcome of a verification: VerifiedSettingsSuccess or ReasonedFailure. */
public abstract class FailureBase {
}
