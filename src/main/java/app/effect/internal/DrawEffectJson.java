/*
 * Converts SerializableDrawEffect objects to JSON and back. toJson puts seven named fields into a
 * JSONObject and nests the coordinates as their own object from ObjectEffectCoordinates.
 * fromJsonArray reads the same keys from each element of an array and rebuilds the effects. The
 * key strings in both methods must match exactly, because a key written under one name and read
 * under another makes every entry fail and be dropped.
 */
package app.effect.internal;

import android.net.Uri;
import android.os.ParcelUuid;

import app.dispatch6.ObjectEffectCoordinates;
import app.dispatch6.SerializableDrawEffect;

import collections.MapUtils;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import kotlin.Result;
import core.Pair2;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class DrawEffectJson {
    /**
     * uuid and bitmap_uri are stored in their toString forms, so fromJsonArray can rebuild them
     * with ParcelUuid.fromString and Uri.parse.
     */
    public static JSONObject toJson(SerializableDrawEffect effect) {
        Ul.l.f(effect, "drawEffect");
        Pair2[] pairs = new Pair2[7];
        String uuid = effect.uuid.toString();
        pairs[0] = new Pair2("uuid", uuid);
        String uriString = effect.bitmapUri.toString();
        pairs[1] = new Pair2("bitmap_uri", uriString);
        Long startTime = effect.startOnTimelineMs;
        pairs[2] = new Pair2("start_time", startTime);
        Long duration = effect.effectDurationMs;
        pairs[3] = new Pair2("duration", duration);
        Integer timelineIndex = effect.timelineIndex;
        pairs[4] = new Pair2("timeline_index", timelineIndex);
        JSONObject json = ObjectEffectCoordinates.toJson(effect.coordinatesParams);
        pairs[5] = new Pair2("coordinates_params", json);
        Long creationTimestamp = effect.creationTimestampMs;
        pairs[6] = new Pair2("creation_timestamp", creationTimestamp);
        Map map = MapUtils.toMap(pairs);
        return new JSONObject(map);
    }

    /**
     * Returns a new list in array order that holds only the elements that parse; an empty array
     * gives an empty list, and an array of three with one malformed element gives two effects.
     */
    public static ArrayList fromJsonArray(JSONArray jsonArray) {
        ArrayList sink = new ArrayList();
        int length = jsonArray.length();

        for (int i = 0; i < length; i++) {
            Object result;
            // Catching Throwable keeps one bad element, such as a missing key, a non-object
            // element or an unparsable uuid string, from stopping the whole loop; its failure goes
            // to H4_2.i instead.
            try {
                JSONObject json = jsonArray.getJSONObject(i);
                ParcelUuid uuid = ParcelUuid.fromString(json.getString("uuid"));
                JSONObject paramsJson = json.getJSONObject("coordinates_params");
                Ul.l.e(paramsJson, "getJSONObject(...)");
                ObjectEffectCoordinatesParams params = ObjectEffectCoordinates.fromJson(paramsJson);
                String uriStr = json.getString("bitmap_uri");
                Ul.l.e(uriStr, "getString(...)");
                Uri bitmapUri = Uri.parse(uriStr);
                long startTime = json.getLong("start_time");
                long duration = json.getLong("duration");
                int timelineIndex = json.getInt("timeline_index");
                long creationTimestamp = json.getLong("creation_timestamp");
                Ul.l.c(uuid);
                result = new SerializableDrawEffect(uuid, params, startTime, duration, timelineIndex, creationTimestamp, bitmapUri);
            } catch (Throwable t) {
                result = H4_2.i(t);
            }

            // Entries that failed to parse are skipped.
            if (!(result instanceof Result.Failure)) {
                sink.add((SerializableDrawEffect) result);
            }
        }

        return sink;
    }
}
