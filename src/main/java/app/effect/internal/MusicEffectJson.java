/*
 * Converts music effects to and from JSON. toJson flattens one SerializableMusicEffect into a
 * JSONObject with 22 keys, and fromJsonArray rebuilds a list of effects from an array of such
 * objects. Both sides use the same key strings, including the camel-case remoteUri beside the
 * snake-case keys, so renaming a key on one side alone breaks the round trip. The type travels as
 * its enum name() and is read back with valueOf. URIs travel as strings and are re-parsed with
 * Uri.parse. The fade effect is split into two duration keys and rebuilt into a FadeEffect on
 * read.
 */
package app.effect.internal;

import android.net.Uri;
import android.os.ParcelUuid;

import com.fenriro.sdk.core.effects.FadeEffect;
import com.fenriro.sdk.veui.data.session.SerializableMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.kotlin.Intrinsics;
import kotlin.Result;
import tuples.Pair2;
import app.common.collections.MapUtils;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.W_2;
import app.media4.UrlUtils;

public abstract class MusicEffectJson {
    public static JSONObject toJson(SerializableMusicEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        // Indices 0 to 21 are each filled once below, so adding a key means growing this array as
        // well.
        Pair2[] pairs = new Pair2[22];
        // The uuid, source, play and initial URIs and the type are dereferenced without null
        // checks, so a null from any of those getters throws NullPointerException.
        String uuid = effect.getUuid().toString();
        pairs[0] = new Pair2("uuid", uuid);
        String sourceUri = effect.getSourceUri().toString();
        pairs[1] = new Pair2("source_uri", sourceUri);
        String sourceTitle = effect.getSourceTitle();
        pairs[2] = new Pair2("source_title", sourceTitle);
        String sourceArtist = effect.getSourceArtist();
        pairs[3] = new Pair2("source_artist", sourceArtist);
        Integer timelineIndex = effect.getTimelineIndex();
        pairs[4] = new Pair2("timeline_index", timelineIndex);
        Long sourceDuration = effect.getSourceDurationMs();
        pairs[5] = new Pair2("source_duration", sourceDuration);
        Long startOnSource = effect.getStartOnSourceMs();
        pairs[6] = new Pair2("start_on_source", startOnSource);
        Long duration = effect.getEffectDurationMs();
        pairs[7] = new Pair2("duration", duration);
        Long startTime = effect.getStartOnTimelineMs();
        pairs[8] = new Pair2("start_time", startTime);
        Float volume = effect.getVolume();
        pairs[9] = new Pair2("volume", volume);
        // The play URI is stored under transformed_uri, and fromJsonArray reads it back into the
        // transformedUri constructor argument.
        String transformedUri = effect.getPlayUri().toString();
        pairs[10] = new Pair2("transformed_uri", transformedUri);
        String equalizerEffect = effect.getEqualizerEffectFilter();
        pairs[11] = new Pair2("equalizer_effect", equalizerEffect);
        String type = effect.getType().name();
        pairs[12] = new Pair2("type", type);
        Long normalSpeedDuration = effect.getNormalSpeedEffectDurationMs();
        pairs[13] = new Pair2("normal_speed_duration", normalSpeedDuration);
        String initialUri = effect.getInitialUri().toString();
        pairs[14] = new Pair2("initial_uri", initialUri);
        // getFadeEffect() is called once for each duration, and both reads need a non-null fade
        // effect.
        Long fadeInDuration = effect.getFadeEffect().getFadeInDurationMs();
        pairs[15] = new Pair2("fade_in_duration", fadeInDuration);
        Long fadeOutDuration = effect.getFadeEffect().getFadeOutDurationMs();
        pairs[16] = new Pair2("fade_out_duration", fadeOutDuration);
        String coverUrl = effect.getCoverUrl();
        pairs[17] = new Pair2("cover_url", coverUrl);
        String sourceTrackUrl = effect.getSourceTrackUrl();
        pairs[18] = new Pair2("source_track_url", sourceTrackUrl);
        String subtitle = effect.getSubtitle();
        pairs[19] = new Pair2("subtitle", subtitle);
        Boolean editable = effect.getEditable();
        pairs[20] = new Pair2("editable", editable);
        Uri uri = effect.getRemoteUri();
        // The remote URI is the only optional URI: a null one is written as a null value instead
        // of failing.
        String remoteUri = uri != null ? uri.toString() : null;
        pairs[21] = new Pair2("remoteUri", remoteUri);
        Map map = MapUtils.mapOf(pairs);
        return new JSONObject(map);
    }

    public static ArrayList fromJsonArray(JSONArray array) {
        Object effect;
        ArrayList effectList = new ArrayList();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            try {
                // getJSONObject throws if this element is not an object, which drops only this
                // element.
                JSONObject json = array.getJSONObject(i);
                ParcelUuid uuid = ParcelUuid.fromString(json.getString("uuid"));
                Intrinsics.checkNotNullExpressionValue(uuid, "fromString(...)");
                String sourceUriText = json.getString("source_uri");
                Intrinsics.checkNotNullExpressionValue(sourceUriText, "getString(...)");
                Uri sourceUri = Uri.parse(sourceUriText);
                String sourceTitle = json.getString("source_title");
                Intrinsics.checkNotNullExpressionValue(sourceTitle, "getString(...)");
                String sourceArtist = W_2.d("source_artist", json);
                int timelineIndex = json.getInt("timeline_index");
                long sourceDuration = json.getLong("source_duration");
                long startOnSource = json.getLong("start_on_source");
                long duration = json.getLong("duration");
                long startTime = json.getLong("start_time");
                // Volume is read as a double and narrowed to float, so digits beyond float
                // precision are lost.
                float volume = (float) json.getDouble("volume");
                String transformedUriText = json.getString("transformed_uri");
                Intrinsics.checkNotNullExpressionValue(transformedUriText, "getString(...)");
                Uri transformedUri = Uri.parse(transformedUriText);
                String equalizerEffect = W_2.d("equalizer_effect", json);
                String typeName = json.getString("type");
                Intrinsics.checkNotNullExpressionValue(typeName, "getString(...)");
                // valueOf throws IllegalArgumentException for a name that is not a MusicEffectType
                // constant, so an unknown type drops the element.
                MusicEffectType type = MusicEffectType.valueOf(typeName);
                long normalSpeedDuration = json.getLong("normal_speed_duration");
                String initialUriText = json.getString("initial_uri");
                Intrinsics.checkNotNullExpressionValue(initialUriText, "getString(...)");
                Uri initialUri = Uri.parse(initialUriText);
                long fadeInDurationMs = json.getLong("fade_in_duration");
                long fadeOutDurationMs = json.getLong("fade_out_duration");
                // The three trailing text fields are optional. optString yields an empty string
                // when the key is absent, so JSON without them still parses.
                String coverUrl = json.optString("cover_url");
                Intrinsics.checkNotNullExpressionValue(coverUrl, "optString(...)");
                String sourceTrackUrl = json.optString("source_track_url");
                Intrinsics.checkNotNullExpressionValue(sourceTrackUrl, "optString(...)");
                String subtitle = json.optString("subtitle");
                Intrinsics.checkNotNullExpressionValue(subtitle, "optString(...)");
                // editable defaults to true when the key is missing.
                boolean editable = json.optBoolean("editable", true);
                FadeEffect fadeEffect = new FadeEffect(fadeInDurationMs, fadeOutDurationMs);
                // Arguments follow the constructor's order, not the JSON key order: the
                // transformed URI comes third and the artist fifteenth. Reordering them can swap
                // values of the same type, such as the long durations, without any error.
                // remoteUri is read with optString, so a missing key passes an empty string to
                // UrlUtils.parseUri.
                effect = new SerializableMusicEffect(uuid, sourceUri, transformedUri, equalizerEffect, duration, startOnSource, startTime, volume, timelineIndex, sourceTitle, sourceDuration, type, normalSpeedDuration, initialUri, sourceArtist, fadeEffect, coverUrl, sourceTrackUrl, subtitle, editable, UrlUtils.parseUri(json.optString("remoteUri")));
            } catch (Throwable e) {
                // Catching Throwable keeps every failure in this element inside the iteration,
                // including a JSONException from a missing required key or a bad UUID string. The
                // value from H4_2.i is stored in effect instead.
                effect = H4_2.i(e);
            }
            // Entries that fail to parse are skipped.
            if (!(effect instanceof Result.Failure)) {
                effectList.add((SerializableMusicEffect) effect);
            }
        }
        // The list keeps input order and can be shorter than the array, down to empty when no
        // element parses.
        return effectList;
    }
}
