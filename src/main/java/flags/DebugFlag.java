package flags;

/** Whether the screens run in debug mode (app.di3.DefinitionFactory 25). */
public final class DebugFlag {
    public final boolean enabled;

    public DebugFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
