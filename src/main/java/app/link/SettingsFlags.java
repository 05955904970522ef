package app.link;

/** The Link sheet's settings: whether its own close and retry buttons act. */
public final class SettingsFlags {
    public final boolean enabled;

    public SettingsFlags(boolean enabled) {
        this.enabled = enabled;
    }
}
