package core;

/**
 * The screens' settings: two durations in ms, a switch and a limit (-1: none), and the state that
 * definition 28 hands on (app.di3.DefinitionFactory 3, 28).
 */
public final class AppSettings {
    public final long minDurationMs;
    public final long maxDurationMs;
    public final boolean enabled;
    public final int limit;
    public Object state;

    public AppSettings(long minDurationMs, long maxDurationMs, boolean enabled, int limit) {
        this.minDurationMs = minDurationMs;
        this.maxDurationMs = maxDurationMs;
        this.enabled = enabled;
        this.limit = limit;
    }
}
