package app.session4;

/**
 * The answer to a request for the start lease; LeaseGranted holds the lease.
 */
public abstract class LeaseStatus {
}
