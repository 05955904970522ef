// Stand-in for Firebase Crashlytics (not served): its settings JSON transform, not the real SDK.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import timing.TimeSource;

/** Turns a settings JSON of one settings version into Settings. */
public interface SettingsTransform {
    Settings parse(TimeSource time, JSONObject json) throws JSONException;
}
