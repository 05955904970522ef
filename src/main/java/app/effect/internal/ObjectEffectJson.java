/*
 * Converts SerializableBlurEffect objects to JSON and back. toJson writes eleven named fields,
 * nests the coordinates as an object produced by ObjectEffectCoordinates, and stores the uuid and
 * bitmap URI as strings. fromJsonArray reads the same keys from each array element and rebuilds
 * the effects, dropping any element that fails. Both methods share the key names, so renaming a
 * key on only one side makes every element fail and disappear from the result.
 */
package app.effect.internal;

import android.net.Uri;
import android.os.ParcelUuid;

import app.dispatch6.ObjectEffectCoordinates;
import app.dispatch6.SerializableBlurEffect;

import collections.MapUtils;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import kotlin.Result;
import core.Pair2;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ObjectEffectJson {
    /**
     * fromJsonArray reads every key written here with a throwing getter, so a field added to the
     * effect must be written here and read there for round trips to keep working.
     */
    public static JSONObject toJson(SerializableBlurEffect effect) {
        Ul.l.f(effect, "effect");
        Pair2[] pairs = new Pair2[11];
        String uuid = effect.uuid.toString();
        pairs[0] = new Pair2("uuid", uuid);
        Long startTime = effect.startOnTimelineMs;
        pairs[1] = new Pair2("start_time", startTime);
        Long duration = effect.effectDurationMs;
        pairs[2] = new Pair2("duration", duration);
        Integer timelineIndex = effect.timelineIndex;
        pairs[3] = new Pair2("timeline_index", timelineIndex);
        JSONObject json = ObjectEffectCoordinates.toJson(effect.coordinatesParams);
        pairs[4] = new Pair2("coordinates_params", json);
        Long creationTimestamp = effect.creationTimestampMs;
        pairs[5] = new Pair2("creation_timestamp", creationTimestamp);
        String title = effect.title;
        pairs[6] = new Pair2("title", title);
        Integer titleIndex = effect.titleIndex;
        pairs[7] = new Pair2("title_index", titleIndex);
        String type = effect.type;
        pairs[8] = new Pair2("type", type);
        String uriString = effect.bitmapUri.toString();
        pairs[9] = new Pair2("bitmap_uri", uriString);
        Integer squareSize = effect.squareSize;
        pairs[10] = new Pair2("square_size", squareSize);
        Map map = MapUtils.toMap(pairs);
        return new JSONObject(map);
    }

    /**
     * Returns a new list in array order that holds only the elements that parse; an empty array
     * gives an empty list, and if two of five elements lack "square_size" the result holds three
     * effects.
     */
    public static ArrayList fromJsonArray(JSONArray jsonArray) {
        ArrayList sink = new ArrayList();
        int length = jsonArray.length();

        for (int i = 0; i < length; i++) {
            Object result;
            // Catching Throwable sends any failure in this block to H4_2.i, so one bad element
            // never stops the loop. Such failures include a missing key, a value of the wrong
            // type, an unparsable uuid, or an error from ObjectEffectCoordinates.fromJson or the
            // constructor.
            try {
                JSONObject json = jsonArray.getJSONObject(i);
                ParcelUuid uuid = ParcelUuid.fromString(json.getString("uuid"));
                JSONObject paramsJson = json.getJSONObject("coordinates_params");
                Ul.l.e(paramsJson, "getJSONObject(...)");
                ObjectEffectCoordinatesParams params = ObjectEffectCoordinates.fromJson(paramsJson);
                // getLong and getInt also accept numeric strings, so a start_time stored as "1500"
                // still reads as 1500; a non-numeric value throws, and the element is dropped.
                long startTime = json.getLong("start_time");
                long duration = json.getLong("duration");
                int timelineIndex = json.getInt("timeline_index");
                long creationTimestamp = json.getLong("creation_timestamp");
                int titleIndex = json.getInt("title_index");
                String uriStr = json.getString("bitmap_uri");
                Ul.l.e(uriStr, "getString(...)");
                Uri bitmapUri = Uri.parse(uriStr);
                int squareSize = json.getInt("square_size");
                Ul.l.c(uuid);
                String title = json.getString("title");
                Ul.l.e(title, "getString(...)");
                String type = json.getString("type");
                Ul.l.e(type, "getString(...)");
                result = new SerializableBlurEffect(uuid, params, startTime, duration, timelineIndex, creationTimestamp, title, titleIndex, type, bitmapUri, squareSize);
            } catch (Throwable t) {
                result = H4_2.i(t);
            }

            // Entries that failed to parse are skipped.
            if (!(result instanceof Result.Failure)) {
                sink.add((SerializableBlurEffect) result);
            }
        }

        return sink;
    }
}
