package app.snapshot;

/** The id the next snapshot gets; read and advanced under lock. */
public final class SnapshotIds {

    public static final Object lock = new Object();

    public static int nextId = 1;

    private SnapshotIds() {
    }
}
