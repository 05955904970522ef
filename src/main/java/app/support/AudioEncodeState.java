package app.support;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.session4.LogEvent;

/** Builds the recorder's log entries for this app (kind 9: a debug-log line). */
public final class AudioEncodeState {
    private final Context context;
    private final int kind;
    private final boolean flag;

    public AudioEncodeState(Context context, int kind, boolean flag) {
        this.context = context;
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * An entry for message at severity, stamped now, with properties as its params and the app's
     * package name and version; no session or screen is attached.
     */
    public LogEvent buildEntry(String message, String severity, Map<String, Object> properties) {
        long now = System.currentTimeMillis();
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(now));
        String packageName = context.getPackageName();
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception ignored) {
        }
        JSONObject params = new JSONObject(properties != null ? properties : new HashMap<String, Object>());
        return new LogEvent(date, message, null, severity, 0f, null, null, null, params, now, version, packageName);
    }
}
