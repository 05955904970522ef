package jobs;

/**
 * A running session job, as a holder hands it on; SessionJobImpl is the one that can be cancelled.
 */
public interface SessionJob {
}
