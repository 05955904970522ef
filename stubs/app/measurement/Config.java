// Stand-in for the analytics library's stored state (Firebase/Play services), not the real library.
package app.measurement;

import android.content.SharedPreferences;

import app.prefs.LongPreference;

/**
 * What the analytics keep between runs: the data waiting for upload (pendingUri) and when it was
 * stored (lastUpload, 0 when nothing waits).
 */
public final class Config {
    public final StringPreference pendingUri;
    public final LongPreference lastUpload;

    public Config(SharedPreferences preferences) {
        this.pendingUri = new StringPreference(preferences, "pending_uri");
        this.lastUpload = new LongPreference(preferences, "last_upload", 0L);
    }

    /**
     * A string kept in shared preferences under key.
     */
    public static final class StringPreference {
        private final SharedPreferences preferences;
        private final String key;

        public StringPreference(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public void set(String value) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
