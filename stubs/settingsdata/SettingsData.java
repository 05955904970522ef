// Stand-in for Firebase Crashlytics settings (Firebase is not part of this build): settings as
// parsed, with the time (ms) they expire at.
package settingsdata;

import org.json.JSONObject;

public final class SettingsData {
    public final JSONObject json;
    public final long expiresAt;

    public SettingsData(JSONObject json, long expiresAt) {
        this.json = json;
        this.expiresAt = expiresAt;
    }
}
