package prefs;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;

/** The preferences a new store starts with. */
public final class DefaultPreferences {
    public static final Preferences DEFAULT = PreferencesFactory.createEmpty();

    private DefaultPreferences() {
    }
}
