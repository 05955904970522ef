/*
 * Converts saved text effects to and from JSON: toJson writes an effect with its style nested
 * under appearance_params and its position under coordinates_params, and fromJsonArray reads a
 * whole array back, using textStyleFromJson for the style and ObjectEffectCoordinates for the
 * position. Key names written and read must stay identical, or stored effects stop loading.
 */
package app.effect.internal;

import android.net.Uri;
import android.os.ParcelUuid;
import android.util.Log;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.W_2;

import app.dispatch6.ObjectEffectCoordinates;
import app.dispatch6.SerializableTextEffect;
import app.gallery.model.TextStyle;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class TextEffectJson {

    /**
     * The uuid and bitmap URI are stored as their string forms, which fromJsonArray parses back
     * with ParcelUuid.fromString and Uri.parse.
     */
    public static JSONObject toJson(SerializableTextEffect textEffect) throws JSONException {
        return new JSONObject(Fl.D_2.g(
                new El.l("uuid", textEffect.uuid.toString()),
                new El.l("bitmap_uri", textEffect.bitmapUri.toString()),
                new El.l("start_time", textEffect.startOnTimelineMs),
                new El.l("duration", textEffect.effectDurationMs),
                new El.l("timeline_index", textEffect.timelineIndex),
                new El.l("appearance_params", new JSONObject(Fl.D_2.g(
                        new El.l("text", textEffect.appearanceParams.text),
                        new El.l("alignment_type", textEffect.appearanceParams.alignment),
                        new El.l("typeface_index", textEffect.appearanceParams.typefaceIndex),
                        new El.l("text_fill_background", textEffect.appearanceParams.fillBackground),
                        new El.l("foreground_color", textEffect.appearanceParams.foregroundColor),
                        new El.l("background_color", textEffect.appearanceParams.backgroundColor),
                        new El.l("text_font_name", textEffect.appearanceParams.fontName),
                        new El.l("is_caption_effect", textEffect.appearanceParams.isCaptionEffect),
                        new El.l("link", textEffect.appearanceParams.link),
                        new El.l("text_style_id", textEffect.appearanceParams.styleId),
                        new El.l("text_font_size", textEffect.appearanceParams.fontSize),
                        new El.l("text_segments", new JSONArray(textEffect.appearanceParams.segments))
                ))),
                new El.l("coordinates_params", ObjectEffectCoordinates.toJson(textEffect.coordinatesParams)),
                new El.l("creation_timestamp", textEffect.creationTimestampMs)
        ));
    }

    /**
     * Parses each element in order into a SerializableTextEffect and returns them in a raw
     * ArrayList; an empty array gives an empty list.
     */
    public static ArrayList fromJsonArray(JSONArray jsonList) {
        ArrayList arr = new ArrayList();
        int size = jsonList.length();

        for (int i = 0; i < size; ++i) {
            Object createFailure;
            // Any throw inside this block, such as a JSONException from a missing key or an
            // IllegalArgumentException from a malformed uuid, is caught, so one bad entry never
            // stops the loop.
            try {
                // Required keys are uuid, appearance_params, coordinates_params, bitmap_uri,
                // start_time, duration, timeline_index and creation_timestamp; the getters throw
                // when one is absent or cannot be converted.
                JSONObject jsonObject = jsonList.getJSONObject(i);
                ParcelUuid uuid = ParcelUuid.fromString(jsonObject.getString("uuid"));
                TextStyle textStyle =
                        TextEffectJson.textStyleFromJson(jsonObject.getJSONObject("appearance_params"));
                ObjectEffectCoordinatesParams coordinates =
                        ObjectEffectCoordinates.fromJson(jsonObject.getJSONObject("coordinates_params"));
                Uri bitmapUri = Uri.parse(jsonObject.getString("bitmap_uri"));
                long startTime = jsonObject.getLong("start_time");
                long duration = jsonObject.getLong("duration");
                int timelineIndex = jsonObject.getInt("timeline_index");
                long creationTimestamp = jsonObject.getLong("creation_timestamp");
                // The constructor's argument order differs from the JSON read order, so match
                // arguments by name, not position.
                SerializableTextEffect serializableTextEffect = new SerializableTextEffect(
                        uuid,
                        coordinates,
                        startTime,
                        duration,
                        timelineIndex,
                        creationTimestamp,
                        bitmapUri,
                        textStyle
                );
                createFailure = serializableTextEffect;
            } catch (Throwable throwable) {
                createFailure = H4_2.i(throwable);
            }
            // entries that failed to parse are skipped
            if (!(createFailure instanceof El.ResultFailure)) {
                arr.add(createFailure);
            }
        }

        return arr;
    }

    /**
     * The throwing getters make a missing text, alignment_type, foreground_color,
     * background_color, typeface_index or text_fill_background fail the whole call with
     * JSONException.
     */
    public static TextStyle textStyleFromJson(JSONObject jsonObject) throws JSONException {
        String text = jsonObject.getString("text");
        int alignment = jsonObject.getInt("alignment_type");
        int foreground = jsonObject.getInt("foreground_color");
        int background = jsonObject.getInt("background_color");
        int typefaceIndex = jsonObject.getInt("typeface_index");
        boolean fillBackground = jsonObject.getBoolean("text_fill_background");

        String fontName = W_2.d("text_font_name", jsonObject);
        // Absent optional values fall back to defaults: empty font name, false caption flag and
        // style id 0, while link alone may stay null.
        if (fontName == null) {
            fontName = "";
        }
        Boolean isCaptionEffect = W_2.a("is_caption_effect", jsonObject);
        boolean isCaption = isCaptionEffect != null ? isCaptionEffect.booleanValue() : false;

        String link = W_2.d("link", jsonObject);
        Long styleId = W_2.b("text_style_id", jsonObject);
        long styleIdLong = styleId != null ? styleId.longValue() : 0;

        Float fontSize = null;
        // getDouble throws when the key is missing or not numeric; that is logged and the size
        // defaults to 0.0F, while a stored 18.5 becomes 18.5F.
        try {
            fontSize = (float) jsonObject.getDouble("text_font_size");
        } catch (JSONException e) {
            Log.w("JsonEx", "Key: text_font_size not exist", null);
        }
        float fontSizeFloat = fontSize != null ? fontSize.floatValue() : 0.0F;
        int[] segmentsArray;
        JSONArray jSONArray = null;
        try {
            jSONArray = jsonObject.getJSONArray("text_segments");
        } catch (JSONException e) {
            Log.w("JsonEx", "Key: text_segments not exist", null);
        }
        // A missing segments array is treated as empty, so the loop below adds nothing.
        if (jSONArray == null) jSONArray = new JSONArray();
        ArrayList result = new ArrayList();
        int m = jSONArray.length();
        for (int i = 0; i < m; i++) {
            // optInt turns entries that cannot be read as numbers into 0, so [3, "x", 5] collects
            // 3, 0, 5.
            int b2 = jSONArray.optInt(i);
            result.add(Integer.valueOf(b2));
        }
        segmentsArray = Fl.o_2.p0(result);
        // Here link, fontSizeFloat and segmentsArray come before the colors, unlike the order they
        // were read in.
        return new TextStyle(text, link, alignment, fontSizeFloat, segmentsArray, foreground, background, typefaceIndex, fillBackground, fontName, isCaption, styleIdLong);
    }
}
