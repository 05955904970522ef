package storage;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import datafile.DataFile;

/**
 * Session bookkeeping in one of two roles. With a session folder: the encrypted events file
 * ("events.aes", in content) written through the session's cipher; flush writes the events
 * gathered so far. With the SDK preferences: the ids of the last sessions, oldest first (content,
 * a fixed window of RECENT_IDS entries read from "last_session_id"); instance is that store.
 */
public class SessionStore {
    public static final int RECENT_IDS = 3;

    public static volatile SessionStore instance;

    public Object content;
    public Object preferences;
    public final DataFile crypto;
    public final StringBuilder events = new StringBuilder();

    public SessionStore(File directory, DataFile crypto) {
        this.content = new File(directory, "events.aes");
        this.crypto = crypto;
    }

    public SessionStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.crypto = null;
        String[] ids = new String[RECENT_IDS];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = "";
        }
        String saved = preferences.getString("last_session_id", null);
        if (saved != null) {
            try {
                JSONArray array = new JSONArray(saved);
                int start = Math.max(0, array.length() - RECENT_IDS);
                for (int i = start; i < array.length(); i++) {
                    ids[RECENT_IDS - (array.length() - i)] = array.optString(i, "");
                }
            } catch (JSONException e) {
                // an unreadable list starts empty
            }
        }
        this.content = ids;
    }

    /** Writes the events gathered so far to the events file, encrypted. */
    public synchronized void flush() throws IOException, JSONException {
        try (OutputStream out = crypto.encryptStream(new FileOutputStream((File) content))) {
            out.write(events.toString().getBytes());
        }
    }
}
