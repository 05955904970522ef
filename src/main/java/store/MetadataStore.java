package store;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Writes session metadata as JSON files, one folder per session. */
public final class MetadataStore {
    public final File root;

    public MetadataStore(File root) {
        this.root = root;
    }

    /** Writes the user id of the session. */
    public void writeValue(String sessionKey, String userId) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
        } catch (org.json.JSONException e) {
            return;
        }
        write(new File(sessionDir(sessionKey), "user-data"), json.toString());
    }

    /** Writes the custom keys of the session; internal keys go to their own file. */
    public void writeValues(String sessionKey, Map<String, String> values, boolean internal) {
        write(new File(sessionDir(sessionKey), internal ? "internal-keys" : "keys"), new JSONObject(values).toString());
    }

    private File sessionDir(String sessionKey) {
        File dir = new File(root, sessionKey);
        dir.mkdirs();
        return dir;
    }

    private static void write(File file, String text) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(text);
        } catch (IOException e) {
            android.util.Log.w("MetadataStore", "Error writing " + file, e);
        }
    }
}
