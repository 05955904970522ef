/*
 * Immutable record of one log entry built from twelve constructor values, while the device's OS
 * release and model are read from Build each time instead of being stored. equals and hashCode
 * cover the stored fields plus those Build values. toString writes every stored field except
 * appId, together with fixed platform and sdkVersion entries, as a JSON object string.
 */
package app.session4;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.view.AppUtils;
import hashing.HashUtils;

public final class LogEvent {
    public final String date;
    public final String tag;
    public final String deviceId;
    public final String logLevel;
    public final float timeline;
    public final String screen;
    public final String appId;
    public final String sessionId;
    public final JSONObject params;
    public final long time;
    public final String appVersion;
    public final String bundleIdentifier;

    public LogEvent(String date, String tag, String deviceId, String logLevel, float timeline, String screen, String appId, String sessionId, JSONObject params, long time, String appVersion, String bundleIdentifier) {
        // osVersion and deviceModel are read here and passed to Ul.l.f but never stored; the other
        // methods read Build.VERSION.RELEASE and Build.MODEL again.
        String osVersion = Build.VERSION.RELEASE;
        String deviceModel = Build.MODEL;
        Ul.l.f(tag, "tag");
        Ul.l.f(osVersion, "osVersion");
        Ul.l.f(deviceModel, "deviceModel");
        this.date = date;
        this.tag = tag;
        this.deviceId = deviceId;
        this.logLevel = logLevel;
        this.timeline = timeline;
        this.screen = screen;
        this.appId = appId;
        this.sessionId = sessionId;
        this.params = params;
        this.time = time;
        this.appVersion = appVersion;
        this.bundleIdentifier = bundleIdentifier;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LogEvent) {
                LogEvent logEvent = (LogEvent) o;
                // timeline is compared with Float.compare, so two NaN timelines count as equal
                // while 0.0f and -0.0f do not.
                if (this.date.equals(logEvent.date) && Ul.l.a(this.tag, logEvent.tag) && this.deviceId.equals(logEvent.deviceId) && this.logLevel.equals(logEvent.logLevel) && Float.compare(this.timeline, logEvent.timeline) == 0 && this.screen.equals(logEvent.screen) && this.appId.equals(logEvent.appId) && this.sessionId.equals(logEvent.sessionId) && this.params.equals(logEvent.params) && this.time == logEvent.time && Ul.l.a(Build.VERSION.RELEASE, Build.VERSION.RELEASE) && Ul.l.a(Build.MODEL, Build.MODEL) && this.appVersion.equals(logEvent.appVersion) && this.bundleIdentifier.equals(logEvent.bundleIdentifier)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order from date through sessionId, with timeline going
        // through HashUtils.combineFloat and the String fields through the combine helpers.
        int hash = AppUtils.combineHashString(AppUtils.combineHashString(AppUtils.combineHashString(HashUtils.combineFloat(AppUtils.combineHashString(AppUtils.combineHashString(SessionUtils.hashString(this.date.hashCode() * 31, this.tag), 31, this.deviceId), 31, this.logLevel), this.timeline, 31), 31, this.screen), 31, this.appId), 31, this.sessionId);
        int withParams = (this.params.hashCode() + hash) * 31;
        int withTime = SessionUtils.encodeLong(this.time, withParams);
        // 48526209 is the hash code of the SDK version string
        int withDevice = AppUtils.combineHashString(SessionUtils.hashString(SessionUtils.hashString(((Integer.hashCode(1) + withTime) * 31 + 48526209) * 31, Build.VERSION.RELEASE), Build.MODEL), 31, this.appVersion);
        return this.bundleIdentifier.hashCode() + withDevice;
    }

    public String toString() {
        // A NaN or infinite timeline makes JSONObject.put throw JSONException, which leaves
        // through sneakyThrow unchanged and undeclared.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("date", this.date);
            jsonObject.put("timeline", Float.valueOf(this.timeline));
            jsonObject.put("logLevel", this.logLevel);
            jsonObject.put("tag", this.tag);
            jsonObject.put("params", this.params);
            jsonObject.put("deviceID", this.deviceId);
            jsonObject.put("sessionID", this.sessionId);
            jsonObject.put("screen", this.screen);
            // platform and sdkVersion are literals written into every entry, not fields of the
            // event.
            jsonObject.put("platform", 1);
            jsonObject.put("sdkVersion", "3.9.1");
            jsonObject.put("deviceModel", Build.MODEL);
            jsonObject.put("time", this.time);
            jsonObject.put("appVersion", this.appVersion);
            jsonObject.put("os", Build.VERSION.RELEASE);
            jsonObject.put("bundleIdentifier", this.bundleIdentifier);
            String str = jsonObject.toString();
            Ul.l.e(str, "toString(...)");
            return str;
        } catch (JSONException e) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the method
            // end without a return.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown with its
        // own type.
        throw (T) thrown;
    }
}
