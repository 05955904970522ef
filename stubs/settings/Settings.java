// Stand-in for Firebase Crashlytics (not served): its settings, not the real SDK.
package settings;

import org.json.JSONObject;

/** Crash-reporting settings as read from the settings JSON (empty: the default values). */
public final class Settings {
    public final JSONObject json;

    public Settings(JSONObject json) {
        this.json = json;
    }
}
