package config;

import android.content.Context;

/** Stores the content configuration in the app's context (app.di.definitions.ModuleDefinition 16). */
public final class ConfigStorage {
    public final Context context;

    public ConfigStorage(Context context) {
        this.context = context;
    }
}
