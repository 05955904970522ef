package androidx.lifecycle;

/**
 * LifecycleRegistry under its short names: d the current state, a addObserver. The state is the
 * registry's own, read as s_2.
 */
public class MirroredLifecycleRegistry extends LifecycleRegistry {
    /** The current state, kept as s_2 alongside the registry's. */
    public s_2 d;

    public MirroredLifecycleRegistry(LifecycleOwner provider) {
        super(provider);
        d = s_2.valueOf(getCurrentState().name());
    }

    @Override
    public void setCurrentState(Lifecycle.State state) {
        super.setCurrentState(state);
        d = s_2.valueOf(state.name());
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        super.handleLifecycleEvent(event);
        d = s_2.valueOf(getCurrentState().name());
    }

    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }
}
