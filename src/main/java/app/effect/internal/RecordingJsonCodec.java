/*
 * Converts SerializableCameraRecording to and from org.json objects. toJson passes seven El.l
 * pairs through Fl.D_2.g into a JSONObject, writing type by its enum name and the two extra Uris
 * with toString. parseCameraRecordings reads the cameraRecordings array back, filling each missing
 * field with a default and dropping entries that lack a uri; readRecordings only delegates to it.
 * A JSONException during parsing leaves through sneakyThrow as that same exception, undeclared.
 */
package app.effect.internal;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core3.CameraMode;
import app.core3.SerializableCameraRecording;

public abstract class RecordingJsonCodec {
    public static JSONObject toJson(SerializableCameraRecording serializableCameraRecording) {
        // A null type, additionalAudioSourceUri or imageSourceUri throws NullPointerException
        // here, since name() and toString() are called on them directly.
        return new JSONObject(Fl.D_2.g(new El.l[]{new El.l("uri", serializableCameraRecording.uri), new El.l("effects", serializableCameraRecording.effects), new El.l("pipApplied", serializableCameraRecording.pipApplied), new El.l("type", serializableCameraRecording.type.name()), new El.l("containsAudio", serializableCameraRecording.containsAudio), new El.l("additionalAudioSourceUri", serializableCameraRecording.additionalAudioSourceUri.toString()), new El.l("imageSourceUri", serializableCameraRecording.imageSourceUri.toString())}));
    }

    /** The camera recordings of a trimmer session file: same as parseCameraRecordings. */
    public static List readRecordings(JSONObject json) {
        return parseCameraRecordings(json);
    }

    public static List parseCameraRecordings(JSONObject json) {
        try {
            JSONArray recordings = json.optJSONArray("cameraRecordings");
            // Fl.w_2.a serves both as the result when the array is absent and as the default
            // effects list.
            List emptyList = Fl.w_2.a;
            // optJSONArray gives null when the key is missing or its value is not an array, so
            // either case returns that list without an error.
            if (recordings == null) {
                return emptyList;
            }
            ArrayList result = new ArrayList();
            int length = recordings.length();
            for (int i = 0; i < length; i++) {
                // An element that is not a JSON object throws JSONException here, which ends the
                // whole parse.
                JSONObject item = recordings.getJSONObject(i);
                Ul.l.e(item, "getJSONObject(...)");
                String uriString = item.optString("uri", "");
                boolean pipApplied = item.optBoolean("pipApplied", false);
                CameraMode.Companion.getClass();
                // type becomes the first CameraMode constant whose name Ul.l.a matches against
                // typeName; if the loop runs past the last constant, type stays null.
                String typeName = item.optString("type", "");
                Ul.l.e(typeName, "optString(...)");
                CameraMode[] values = CameraMode.values();
                int count = values.length;
                int j = 0;
                CameraMode type;
                while (true) {
                    if (j >= count) {
                        type = null;
                        break;
                    }
                    type = values[j];
                    if (Ul.l.a(type.name(), typeName)) {
                        break;
                    }
                    j++;
                }
                // Unknown type names fall back to CAMERA.
                if (type == null) {
                    type = CameraMode.CAMERA;
                }
                JSONArray effectsArray = item.optJSONArray("effects");
                List effects = emptyList;
                if (effectsArray != null) {
                    ArrayList allEffects = new ArrayList();
                    int effectCount = effectsArray.length();
                    for (int k = 0; k < effectCount; k++) {
                        // Non-string elements turn into empty strings, which the second pass then
                        // drops, so ["a", 3, ""] yields ["a"].
                        Object value = effectsArray.get(k);
                        if (!(value instanceof String)) {
                            value = null;
                        }
                        String effect = (String) value;
                        if (effect == null) {
                            effect = "";
                        }
                        allEffects.add(effect);
                    }
                    ArrayList nonEmptyEffects = new ArrayList();
                    for (Object effect : allEffects) {
                        if (((String) effect).length() > 0) {
                            nonEmptyEffects.add(effect);
                        }
                    }
                    effects = nonEmptyEffects;
                }
                // containsAudio defaults to true when absent, while pipApplied defaults to false.
                boolean containsAudio = item.optBoolean("containsAudio", true);
                String audioUriString = item.optString("additionalAudioSourceUri", "");
                Ul.l.c(audioUriString);
                // A missing or empty audio or image uri becomes Uri.EMPTY instead of being parsed.
                Uri additionalAudioSourceUri = audioUriString.length() == 0 ? Uri.EMPTY : Uri.parse(audioUriString);
                String imageUriString = item.optString("imageSourceUri", "");
                Ul.l.c(imageUriString);
                Uri imageSourceUri = imageUriString.length() == 0 ? Uri.EMPTY : Uri.parse(imageUriString);
                Ul.l.c(uriString);
                // Entries without a uri are skipped.
                SerializableCameraRecording recording;
                if (uriString.length() == 0) {
                    recording = null;
                } else {
                    Ul.l.c(additionalAudioSourceUri);
                    Ul.l.c(imageSourceUri);
                    recording = new SerializableCameraRecording(uriString, effects, pipApplied, type, containsAudio, additionalAudioSourceUri, imageSourceUri);
                }
                if (recording != null) {
                    result.add(recording);
                }
            }
            // Kept recordings stay in the order they appear in the array.
            return result;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the original Throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
