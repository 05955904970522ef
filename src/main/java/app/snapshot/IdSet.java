package app.snapshot;

/** A set of snapshot ids: the snapshots a new snapshot does not see. */
public final class IdSet {
}
