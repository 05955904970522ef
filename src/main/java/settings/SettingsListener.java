package settings;

/** Told when the verified settings have been applied. */
public interface SettingsListener {
}
