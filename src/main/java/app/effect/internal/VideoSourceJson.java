package app.effect.internal;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import app.dispatch6.SerializableVideoSource;

/**
 * Reads a JSON array of video sources (the "sources" of a saved theme), each entry through
 * ClipCodec.fromJson; an entry that can not be read fails the whole array.
 */
public final class VideoSourceJson {
    private VideoSourceJson() {
    }

    public static ArrayList<SerializableVideoSource> fromJsonArray(JSONArray array) throws JSONException {
        ArrayList<SerializableVideoSource> sources = new ArrayList<>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            sources.add(ClipCodec.fromJson(array.getJSONObject(i)));
        }
        return sources;
    }
}
