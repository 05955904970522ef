package prefs;

import android.content.Context;

/** The data module's preferences in the app's context (app.di.definitions.ModuleDefinition 26). */
public final class Preferences implements preferences.PreferencesStore {
    public final Context context;

    public Preferences(Context context) {
        this.context = context;
    }
}
