package app.reflect.settings;

import java.util.Map;

/** Report-level settings: the global level, the level under migration (or null) and the levels set per annotation name. */
public final class NameHolder {
    public final Migration globalLevel;
    public final Migration migration;
    public final Map overrides;

    public NameHolder(Migration globalLevel, Migration migration, Map overrides) {
        this.globalLevel = globalLevel;
        this.migration = migration;
        this.overrides = overrides;
    }
}
