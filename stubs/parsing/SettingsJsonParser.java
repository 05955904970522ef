// Stand-in for Firebase Crashlytics' settings parser (Firebase is not part of this build): settings
// expire at their "expires_at" time, else cache_duration seconds (3600 when absent) from now.
package parsing;

import org.json.JSONObject;

import settingsdata.SettingsData;

public final class SettingsJsonParser {
    public SettingsData parse(JSONObject json) {
        long expiresAt = json.has("expires_at")
                ? json.optLong("expires_at")
                : System.currentTimeMillis() + json.optLong("cache_duration", 3600) * 1000L;
        return new SettingsData(json, expiresAt);
    }
}
