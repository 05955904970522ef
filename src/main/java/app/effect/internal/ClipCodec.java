/*
 * Converts clip records in both directions. toClipList copies each VideoRecordRange field by field
 * into a SerializableVideoSource, and fromJson rebuilds a SerializableVideoSource from a stored
 * JSONObject. Both feed the same constructor with the same argument order, so a change to
 * SerializableVideoSource must be made in both places.
 */
package app.effect.internal;

import android.net.Uri;

import app.core3.CameraMode;
import app.dispatch6.SerializableVideoSource;
import com.fenriro.sdk.core.Rotation;
import editor.model.VideoRecordRange;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringsJvm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ClipCodec {

    /**
     * The list must be non-null. The result holds one entry per input record in the same order,
     * and an empty input gives an empty list.
     */
    public static final ArrayList<SerializableVideoSource> toClipList(List<VideoRecordRange> toClipList) {
        Intrinsics.checkNotNullParameter(toClipList, "<this>");
        Iterable iterable = toClipList;
        // The list is presized to the input's size, because collectionSizeOrDefault returns the
        // size for any Collection and 10 only for other iterables.
        ArrayList<SerializableVideoSource> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            VideoRecordRange videoSource = (VideoRecordRange) item;
            // The id is taken from the record's mediaId. If getUuid returns null, the check on the
            // next line throws and the whole conversion stops.
            UUID uuid = videoSource.mediaId.getUuid();
            Intrinsics.checkNotNullExpressionValue(uuid, "getUuid(...)");
            SerializableVideoSource clonedModel = new SerializableVideoSource(
                    videoSource.sourceUri,
                    videoSource.playFromMs,
                    videoSource.playToMs,
                    videoSource.durationMs,
                    videoSource.rotation,
                    videoSource.fileMetaRotation,
                    videoSource.type,
                    videoSource.pipApplied,
                    videoSource.additionalAudioSourceUri,
                    videoSource.containsAudio,
                    uuid
            );
            destination.add(clonedModel);
        }
        return destination;
    }

    /** The segments of an AI clipping theme, as stored in the session: same as toClipList. */
    public static final ArrayList<SerializableVideoSource> serializeSegments(List<VideoRecordRange> segments) {
        return toClipList(segments);
    }

    /**
     * The keys uri, from, to, duration, rotation and type are required, and getString or getLong
     * throws JSONException when one is missing. An unknown rotation or type name makes valueOf
     * throw IllegalArgumentException.
     */
    public static final SerializableVideoSource fromJson(JSONObject o) throws JSONException {
        String uriString = o.getString("uri");
        Intrinsics.checkNotNullExpressionValue(uriString, "getString(...)");
        Uri sourceUri = Uri.parse(StringsJvm.m(uriString, "\\", ""));
        long playFromMs = o.getLong("from");
        long playToMs = o.getLong("to");
        long durationMs = o.getLong("duration");
        String rotationName = o.getString("rotation");
        Intrinsics.checkNotNullExpressionValue(rotationName, "getString(...)");
        Rotation rotation = Rotation.valueOf(rotationName);
        // fileMetaRotation is optional. When the key is absent it is read as ROTATION_0 rather
        // than failing.
        String fileMetaRotationName = o.optString("fileMetaRotation", "ROTATION_0");
        Intrinsics.checkNotNullExpressionValue(fileMetaRotationName, "optString(...)");
        Rotation fileMetaRotation = Rotation.valueOf(fileMetaRotationName);
        String typeName = o.getString("type");
        Intrinsics.checkNotNullExpressionValue(typeName, "getString(...)");
        CameraMode type = CameraMode.valueOf(typeName);
        boolean pipApplied = o.optBoolean("pipApplied", false);
        // The audio uri is optional. optString without a default gives an empty string when the
        // key is absent, and that is still passed to Uri.parse.
        String audioUriString = o.optString("additional_audio_source_uri");
        Intrinsics.checkNotNullExpressionValue(audioUriString, "optString(...)");
        Uri additionalAudioSourceUri = Uri.parse(StringsJvm.m(audioUriString, "\\", ""));
        // A missing key is read as false, the same as pipApplied, but here through the default of
        // the one-argument optBoolean.
        boolean inputVideoContainsAudio = o.optBoolean("containsAudio");
        UUID uuid;
        // Falls back to a fresh id when the stored one is missing or malformed
        try {
            uuid = UUID.fromString(o.optString("uuid", ""));
        } catch (Throwable e) {
            uuid = UUID.randomUUID();
        }
        Intrinsics.checkNotNull(uuid);
        return new SerializableVideoSource(sourceUri, playFromMs, playToMs, durationMs, rotation, fileMetaRotation, type, pipApplied, additionalAudioSourceUri, inputVideoContainsAudio, uuid);
    }
}
