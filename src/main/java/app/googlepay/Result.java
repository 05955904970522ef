package app.googlepay;

/** The outcome of a Google Pay request (completed, cancelled or failed), as the launcher reports it. */
public abstract class Result {
}
