package app.config;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Reads a JSON config file; a file that is absent or cannot be read gives an empty object. */
public final class JsonFileReader {
    private static final String TAG = "JsonFileReader";

    /** Logs the step that is about to read a config value. */
    public static void trace(String section) {
        Log.d(TAG, section);
    }

    public JSONObject read(File file) {
        if (!file.exists()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            Log.w(TAG, "Cannot read " + file, e);
            return new JSONObject();
        }
    }
}
