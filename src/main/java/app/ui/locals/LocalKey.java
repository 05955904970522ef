package app.ui.locals;

/** A composition local as provided under a key. */
public final class LocalKey {
    public final Object local;

    public LocalKey(Object local) {
        this.local = local;
    }
}
