package app.lifecycle;

/** An observer of a lifecycle, ranked by the state it waits for. */
public class LifecycleObserverHolder {
    public final int rank;

    public LifecycleObserverHolder(int rank) {
        this.rank = rank;
    }
}
