/*
 * Lease status for a granted StartLease. Equality requires another LeaseGranted whose lease passes
 * the Ul.l.a comparison, and the hash code is taken from the lease alone, so equal wrappers of one
 * lease hash alike.
 */
package app.session4;

public final class LeaseGranted extends LeaseStatus {

    public final StartLease lease;

    public LeaseGranted(StartLease lease) {
        this.lease = lease;
    }

    @Override
    public String toString() {
        return "Granted(lease=" + lease + ")";
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeaseGranted)) {
            return false;
        }
        final LeaseGranted that = (LeaseGranted) other;
        if (!Ul.l.a(lease, that.lease)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return lease.hashCode();
    }
}
