/*
 * Persists a map from local session id to an integer count as one JSON string under
 * cancel_session_ids in SharedPreferences. Each add or remove reads the stored JSON, edits one
 * entry and writes the whole string back with apply. Read and parse failures are swallowed instead
 * of thrown.
 */
package app.session4;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class SessionCancelStore {
    /**
     * Null when the Context constructor got a null context; then getString returns an empty string
     * and putString does nothing.
     */
    public SharedPreferences prefs;

    public SessionCancelStore(Context context) {
        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE.
            this.prefs = context.getSharedPreferences("UXCamPreferences", 0);
        }
    }

    /**
     * Opens a different preferences file, through the object x9.s_2.a() returns, with the same
     * cancel_session_ids logic.
     */
    public SessionCancelStore() {
        SharedPreferences sharedPreferences = x9.s_2.a().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        Ul.l.e(sharedPreferences, "getApplicationContext()\n…ME, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }

    public HashMap getCancelledSessions() {
        try {
            String string = getString("cancel_session_ids");
            // A missing value (null) and an empty string, which getString returns when prefs is
            // null, both give an empty map.
            if (string != null && !string.isEmpty()) {
                JSONObject json = new JSONObject(string);
                HashMap map = new HashMap();
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    // getInt also accepts numeric strings; any other value throws, and the catch
                    // returns an empty map that drops every entry.
                    map.put(next, Integer.valueOf(json.getInt(next)));
                }
                return map;
            }
            return new HashMap();
        } catch (Exception e) {
            return new HashMap();
        }
    }

    /**
     * A duplicate id overwrites its count, and stored JSON that fails to parse is left unchanged
     * because nothing is written.
     */
    public void addCancelledSession(int count, String localSessionId) {
        try {
            JSONObject json;
            String string = getString("cancel_session_ids");
            if (string != null && !string.isEmpty()) {
                json = new JSONObject(string);
            } else {
                json = new JSONObject();
            }
            json.put(localSessionId, count);
            putString("cancel_session_ids", json.toString());
        } catch (Exception e) {
        }
    }

    public void putString(String key, String value) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            // apply updates the in-memory preferences at once and writes to disk asynchronously.
            sharedPreferences.edit().putString(key, value).apply();
        }
    }

    public String getString(String key) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences == null) {
            // Returns an empty string instead of null when prefs is absent, and every caller here
            // treats both as no stored data.
            return "";
        }
        return sharedPreferences.getString(key, null);
    }

    public void removeCancelledSession(String localSessionId) {
        try {
            String string = getString("cancel_session_ids");
            // Removing an id that is not present still rewrites the same JSON.
            if (string != null && !string.isEmpty()) {
                JSONObject json = new JSONObject(string);
                json.remove(localSessionId);
                putString("cancel_session_ids", json.toString());
            }
        } catch (Exception e) {
        }
    }
}
