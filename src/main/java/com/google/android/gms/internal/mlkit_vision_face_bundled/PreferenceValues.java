package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.SharedPreferences;

/**
 * SharedPreferences read and write under short names: F reads key with a default of the value's
 * type (boolean, int, long, float or string), G writes the value under key and applies it.
 */
public final class PreferenceValues {
    private PreferenceValues() {
    }

    public static Object F(Object preferences, String key, Object defaultValue) {
        SharedPreferences prefs = (SharedPreferences) preferences;
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        }
        if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        }
        if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        return prefs.getString(key, (String) defaultValue);
    }

    public static void G(Object preferences, String key, Object value) {
        SharedPreferences.Editor editor = ((SharedPreferences) preferences).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }
}
