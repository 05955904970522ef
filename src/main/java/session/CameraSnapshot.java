package session;

/** The state of a screen: whether it is ready and whether it is loading. */
public final class CameraSnapshot {
    public final boolean ready;
    public final boolean loading;

    public CameraSnapshot(boolean ready, boolean loading) {
        this.ready = ready;
        this.loading = loading;
    }
}
