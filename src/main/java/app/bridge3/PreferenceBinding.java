package app.bridge3;

import android.content.SharedPreferences;

import kotlin.Lazy;

/**
 * Where the customer's last payment choice is saved: the preferences (opened on first use) and
 * the key it is stored under.
 */
public final class PreferenceBinding {
    public final Lazy<SharedPreferences> prefsLazy;
    private final String key;

    public PreferenceBinding(Lazy<SharedPreferences> prefsLazy, String key) {
        this.prefsLazy = prefsLazy;
        this.key = key;
    }

    public String key() {
        return this.key;
    }
}
