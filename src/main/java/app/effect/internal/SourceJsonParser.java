/*
 * Turns a JSON object's sources array into a SerializableVideoPlaylist. Each element is decoded
 * with ClipCodec.fromJson, and the list is paired with an empty second list.
 */
package app.effect.internal;

import java.util.ArrayList;

import app.common.kotlin.ParameterChecks;
import collections.EmptyList;
import org.json.JSONArray;
import org.json.JSONObject;
import app.dispatch6.SerializableVideoPlaylist;

public abstract class SourceJsonParser {

    public static SerializableVideoPlaylist parseSources(JSONObject jSONObject) {
        try {
            JSONArray sourcesArray = jSONObject.getJSONArray("sources");
            ArrayList arrayList = new ArrayList();
            int length = sourcesArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject sourceObject = sourcesArray.getJSONObject(i);
                ParameterChecks.checkNotNull(sourceObject);
                arrayList.add(ClipCodec.fromJson(sourceObject));
            }
            return new SerializableVideoPlaylist(arrayList, EmptyList.INSTANCE);
        } catch (Throwable e) {
            com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2.i(e);
            return null;
        }
    }
}
