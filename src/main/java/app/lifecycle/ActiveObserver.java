package app.lifecycle;

/** An observer that is active (it receives updates). */
public class ActiveObserver extends LifecycleObserverHolder {
    public ActiveObserver(int rank) {
        super(rank);
    }
}
