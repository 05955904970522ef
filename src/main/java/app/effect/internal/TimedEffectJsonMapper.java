/*
 * Maps timed effects to and from org.json objects. toJson writes nine keys from the effect's
 * getters. fromJson walks an array and rebuilds each element inside its own try block, so one bad
 * element does not stop the loop; fromJsonArray only delegates to it. Both directions share these
 * key names, and timelineIndex alone is camel case, so renaming a key on one side breaks round
 * trips.
 */
package app.effect.internal;

import android.os.ParcelUuid;

import com.fenriro.sdk.veui.data.session.SerializableTimedEffect;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import collections.MapUtils;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class TimedEffectJsonMapper {
    /**
     * Converts SerializableTimedEffect to JSON object
     */
    public static JSONObject toJson(SerializableTimedEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        // uuid is stored as the string form of the ParcelUuid's UUID, which fromJson turns back
        // into an object with UUID.fromString. Every other key holds the getter's value directly.
        return new JSONObject(MapUtils.mapOf(new Pair[]{
            new Pair("class_name", effect.getDrawableClassName()),
            new Pair("start_time", effect.getStartOnTimelineMs()),
            new Pair("duration", effect.getEffectDurationMs()),
            new Pair("type", effect.getType()),
            new Pair("additional_info", effect.getAdditionalInfo()),
            new Pair("timelineIndex", effect.getTimelineIndex()),
            new Pair("name", effect.getName()),
            new Pair("uri", effect.getUri()),
            new Pair("uuid", effect.getUuid().getUuid().toString())
        }));
    }

    /** Same as fromJson. */
    public static ArrayList fromJsonArray(JSONArray jsonArray) {
        return fromJson(jsonArray);
    }

    /**
     * Converts JSONArray to a list of SerializableTimedEffect objects; entries that fail to parse are skipped.
     */
    public static ArrayList fromJson(JSONArray jsonArray) {
        ArrayList list = new ArrayList();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            Object result;
            try {
                // A non-object element makes getJSONObject throw, and that element then goes to
                // the catch below.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String className = jsonObject.getString("class_name");
                Intrinsics.checkNotNullExpressionValue(className, "getString(...)");
                // class_name, start_time, duration, type and additional_info are required: each
                // get call throws JSONException when its key is absent.
                long startTime = jsonObject.getLong("start_time");
                long duration = jsonObject.getLong("duration");
                int type = jsonObject.getInt("type");
                String additionalInfo = jsonObject.getString("additional_info");
                Intrinsics.checkNotNullExpressionValue(additionalInfo, "getString(...)");
                // timelineIndex, name and uri are optional and fall back to 0 or an empty string,
                // so JSON lacking them still loads.
                int timelineIndex = jsonObject.optInt("timelineIndex", 0);
                String name = jsonObject.optString("name", "");
                Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                String uri = jsonObject.optString("uri", "");
                Intrinsics.checkNotNullExpressionValue(uri, "optString(...)");
                // Constructor order differs from key order: name and uri come before timelineIndex
                // and type. A uuid that UUID.fromString rejects throws and drops this element.
                result = new SerializableTimedEffect(className, startTime, duration, name, uri, timelineIndex, type, additionalInfo, new ParcelUuid(UUID.fromString(jsonObject.optString("uuid"))));
            } catch (Throwable th) {
                result = H4_2.i(th);
            }
            // Entries are added in array order, so the result keeps the relative order of the
            // elements that parsed.
            if (!(result instanceof Result.Failure)) {
                list.add((SerializableTimedEffect) result);
            }
        }
        return list;
    }
}
