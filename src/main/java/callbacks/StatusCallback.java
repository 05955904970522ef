package callbacks;

/** The error listener a media pipeline's settings hold (settings.SettingsHolder). */
public interface StatusCallback {
}
