package U;

/** A registration handle picked by kind: c removes what it registered (kind 1: an apply observer). */
public final class p_2 {
    public final Object a;
    public final int kind;

    public p_2(Object registered, int kind) {
        this.a = registered;
        this.kind = kind;
    }

    public void c() {
        if (kind == 1) {
            synchronized (U0.SnapshotObservers.b) {
                java.util.List observers = new java.util.ArrayList((java.util.Collection) U0.SnapshotObservers.g);
                observers.remove(a);
                U0.SnapshotObservers.g = observers;
            }
        }
    }
}
