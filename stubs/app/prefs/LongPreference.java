// Stand-in for the analytics library's stored number (Firebase/Play services), not the real library.
package app.prefs;

import android.content.SharedPreferences;

/**
 * A long kept in shared preferences under key.
 */
public final class LongPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final long defaultValue;

    public LongPreference(SharedPreferences preferences, String key, long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long get() {
        return preferences.getLong(key, defaultValue);
    }

    public void set(long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
