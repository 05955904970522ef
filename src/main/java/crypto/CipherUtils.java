package crypto;

import org.json.JSONObject;

import settings.Settings;
import settings.SettingsTransform;
import timing.TimeSource;

/**
 * One of several small parts picked by kind: kind 2 is the cipher stage of a screen pipeline; kind
 * 13 stands for the default settings transform (settings of an unknown version).
 */
public final class CipherUtils implements SettingsTransform {
    public final int kind;

    public CipherUtils(int kind) {
        this.kind = kind;
    }

    /** Kind 13: settings of an unknown version get the default values; the JSON is not read. */
    @Override
    public Settings parse(TimeSource time, JSONObject json) {
        return new Settings(new JSONObject());
    }
}
