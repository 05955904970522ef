// Stand-in for Firebase Crashlytics' settings controller (Firebase is not part of this build): what
// settings are parsed with, cached in and asked for, and the settings loaded.
package settingscontroller;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import parsing.SettingsJsonParser;

import settingsdata.SettingsCache;
import settingsdata.SettingsRequest;

import tasks.TaskCompletion;

public final class SettingsController {
    public final Context context;
    public final SettingsRequest request;
    public final SettingsJsonParser parser = new SettingsJsonParser();
    public final SettingsCache cache;
    public final AtomicReference settings = new AtomicReference<>();
    public final AtomicReference settingsTask = new AtomicReference<>(new TaskCompletion());

    public SettingsController(Context context, SettingsRequest request, SettingsCache cache) {
        this.context = context;
        this.request = request;
        this.cache = cache;
    }

    public static void logSettings(String message, JSONObject json) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message + json.toString());
        }
    }
}
