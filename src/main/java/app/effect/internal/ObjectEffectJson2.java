/*
 * Converts sticker effects to and from JSON. toJson writes ten keys for one
 * SerializableStickerEffect and hands the nested coordinates_params object to
 * ObjectEffectCoordinates.toJson. fromJsonArray reads an array of such objects back into a list,
 * using ObjectEffectCoordinates.fromJson for the nested part. Every key is required on read, so an
 * element missing any of the ten is dropped rather than filled with a default.
 */
package app.effect.internal;

import android.net.Uri;
import android.os.ParcelUuid;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.kotlin.Intrinsics;
import kotlin.Result;
import tuples.Pair2;
import app.common.collections.MapUtils;
import app.dispatch6.ObjectEffectCoordinates;
import app.dispatch6.SerializableStickerEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

public abstract class ObjectEffectJson2 {
    public static JSONObject toJson(SerializableStickerEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        // Ten slots, indices 0 to 9, each filled once below.
        Pair2[] pairs = new Pair2[10];
        // uuid and uri are dereferenced directly, so a null in either throws NullPointerException.
        String uuid = effect.uuid.toString();
        pairs[0] = new Pair2("uuid", uuid);
        String uri = effect.uri.toString();
        pairs[1] = new Pair2("uri", uri);
        Long startTime = effect.startOnTimelineMs;
        pairs[2] = new Pair2("start_time", startTime);
        Long duration = effect.effectDurationMs;
        pairs[3] = new Pair2("duration", duration);
        Integer index = effect.timelineIndex;
        pairs[4] = new Pair2("timeline_index", index);
        String title = effect.title;
        pairs[5] = new Pair2("title", title);
        // The coordinates become a nested JSONObject rather than flat keys.
        JSONObject coordinatesParams = ObjectEffectCoordinates.toJson(effect.coordinatesParams);
        pairs[6] = new Pair2("coordinates_params", coordinatesParams);
        Long createAt = effect.creationTimestampMs;
        pairs[7] = new Pair2("creation_timestamp", createAt);
        Boolean shouldLoadPrimaryFrame = effect.isHiRes;
        // The keys is_hi_res and hi_res_url carry isHiRes and hiResUrl.
        pairs[8] = new Pair2("is_hi_res", shouldLoadPrimaryFrame);
        String primaryFrameUrl = effect.hiResUrl;
        pairs[9] = new Pair2("hi_res_url", primaryFrameUrl);
        Map map = MapUtils.mapOf(pairs);
        return new JSONObject(map);
    }

    public static ArrayList fromJsonArray(JSONArray array) {
        Object effect;
        ArrayList effectList = new ArrayList();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            try {
                JSONObject json = array.getJSONObject(i);
                ParcelUuid uuid = ParcelUuid.fromString(json.getString("uuid"));
                // The nested object is read before uri and title, so a missing coordinates_params
                // key fails the element at this point.
                JSONObject coordinatesJson = json.getJSONObject("coordinates_params");
                Intrinsics.checkNotNullExpressionValue(coordinatesJson, "getJSONObject(...)");
                Intrinsics.checkNotNull(uuid);
                String uriText = json.getString("uri");
                Intrinsics.checkNotNullExpressionValue(uriText, "getString(...)");
                Uri uri = Uri.parse(uriText);
                String title = json.getString("title");
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                ObjectEffectCoordinatesParams coordinates = ObjectEffectCoordinates.fromJson(coordinatesJson);
                long startTime = json.getLong("start_time");
                long duration = json.getLong("duration");
                int timelineIndex = json.getInt("timeline_index");
                long createdAt = json.getLong("creation_timestamp");
                // Neither is_hi_res nor hi_res_url has a default, so a missing one drops the
                // element.
                boolean isHiRes = json.getBoolean("is_hi_res");
                String hiResUrl = json.getString("hi_res_url");
                Intrinsics.checkNotNullExpressionValue(hiResUrl, "getString(...)");
                // The constructor order differs from the key order: the index and the three long
                // times come first, and startTime, duration and createdAt must stay in this
                // sequence.
                effect = new SerializableStickerEffect(timelineIndex, startTime, duration, createdAt, uri, uuid, coordinates, title, hiResUrl, isHiRes);
            } catch (Throwable e) {
                // Catching Throwable keeps any failure in this element inside the iteration,
                // whether it comes from a JSON lookup, UUID parsing or the coordinates parser.
                effect = H4_2.i(e);
            }
            // Entries that fail to parse are skipped.
            if (!(effect instanceof Result.Failure)) {
                effectList.add((SerializableStickerEffect) effect);
            }
        }
        // The output keeps input order, minus any dropped elements.
        return effectList;
    }
}
