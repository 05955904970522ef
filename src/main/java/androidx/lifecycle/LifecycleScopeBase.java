package androidx.lifecycle;

/**
 * The base of x_2: a LifecycleCoroutineScope tied to the lifecycle a. The library's scope names
 * its lifecycle through a module-internal member, which this Java class supplies so that x_2 can
 * stand wherever a LifecycleCoroutineScope is taken.
 */
public abstract class LifecycleScopeBase extends LifecycleCoroutineScope {
    public final Lifecycle a;

    protected LifecycleScopeBase(Lifecycle lifecycle) {
        this.a = lifecycle;
    }

    @Override
    public Lifecycle getLifecycle$lifecycle_common() {
        return a;
    }
}
