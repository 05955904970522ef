package app.effect.internal;

import android.util.Log;

import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;

import org.json.JSONObject;

/**
 * Reads the session's "aspect" section back into its AspectSettings: the section holds the ratio
 * ("aspect") and the settings class ("class_name"), as the session writer puts them. A class that
 * is a Kotlin object gives its INSTANCE; any other is built with the stored ratio. Null when the
 * class can not be had.
 */
public final class AspectSettingsJson {
    private AspectSettingsJson() {
    }

    public static AspectSettings fromJson(JSONObject json) {
        try {
            Class<?> settingsClass = Class.forName(json.getString("class_name"));
            try {
                return (AspectSettings) settingsClass.getField("INSTANCE").get(null);
            } catch (NoSuchFieldException notAnObject) {
                AspectRatio aspectRatio = new AspectRatio(json.getDouble("aspect"));
                return (AspectSettings) settingsClass.getConstructor(AspectRatio.class).newInstance(aspectRatio);
            }
        } catch (Exception e) {
            Log.w("AspectSettingsJson", "Can not read aspect settings", e);
            return null;
        }
    }
}
