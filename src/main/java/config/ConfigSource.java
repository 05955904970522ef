package config;

/**
 * A source of settings, shared by unrelated holders and picked by kind: kind 3 is the session
 * components' scheduler slot (AppComponents.getScheduler). The callers read no member of it; they
 * keep it and hand it on (FillClickHandler kind 23 gives it to ConfigUpdater.update).
 */
public final class ConfigSource {
    public final int kind;

    public ConfigSource(int kind) {
        this.kind = kind;
    }
}
