package config;

/**
 * A source of settings, shared by unrelated holders and picked by kind: kind 3 is the session
 * components' scheduler slot (AppComponents.getScheduler), which the session's timer task runs at
 * a fixed interval. The other callers keep it and hand it on (FillClickHandler kind 23 gives it to
 * ConfigUpdater.update).
 */
public final class ConfigSource {
    public final int kind;

    public ConfigSource(int kind) {
        this.kind = kind;
    }

    /** Runs the work waiting on the scheduler. Nothing in the app queues work on it, so none is run. */
    public void runPending() {
    }
}
