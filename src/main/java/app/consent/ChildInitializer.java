/*
 * Adds a one-time initialize step to a child component and keeps the parent's componentCount and
 * initializedCount in step with it.
 */
package app.consent;

public abstract class ChildInitializer extends ChildComponent {
    public boolean initialized;

    public ChildInitializer(ParentComponent parent) {
        super(parent);
        parent.componentCount++;
    }

    public final void requireInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * If onInitialize throws, the flag and the parent's count are left unchanged, so a later call
     * may retry.
     */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        parent.initializedCount++;
        initialized = true;
    }

    public abstract void onInitialize();
}
