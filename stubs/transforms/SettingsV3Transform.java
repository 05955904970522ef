// Stand-in for Firebase Crashlytics (not served): the transform of settings version 3, not the real SDK.
package transforms;

import org.json.JSONObject;

import settings.Settings;
import settings.SettingsTransform;
import timing.TimeSource;

/** Settings version 3: the settings are the JSON as given. */
public final class SettingsV3Transform implements SettingsTransform {
    public final int kind;

    public SettingsV3Transform(int kind) {
        this.kind = kind;
    }

    @Override
    public Settings parse(TimeSource time, JSONObject json) {
        return new Settings(json);
    }
}
