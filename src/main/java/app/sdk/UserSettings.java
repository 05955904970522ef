package app.sdk;

import com.facebook.UserSettingsManager;

/** The app-events SDK's user settings under their short name. */
public final class UserSettings {
    private UserSettings() {
    }

    /** Whether app events are logged automatically (the SDK's auto-log setting). */
    public static boolean isEventLoggingEnabled() {
        return UserSettingsManager.getAutoLogAppEventsEnabled();
    }

    /** Whether the advertiser id may be collected (the SDK's advertiser-id collection setting). */
    public static boolean isCollectionEnabled() {
        return UserSettingsManager.getAdvertiserIDCollectionEnabled();
    }
}
