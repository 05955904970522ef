package app.session4;

/**
 * The outcome of a session stop, as kept by ResumableFetchState.
 */
public abstract class StopOutcome {
}
