/*
 * Converts lower-third text effects between SerializableLowerThirdEffect objects and JSON. toJson
 * writes the UUID, bitmap URI, timing, timeline index and coordinates as top-level keys, and puts
 * the text styling in a nested "data" object. fromJson reads an array of such objects back,
 * building a LowerThirdData and then a SerializableLowerThirdEffect for each element. Each key
 * toJson writes is the key fromJson reads, so renaming a key means changing both methods. Reading
 * works element by element: a throwable while parsing one element drops only that element.
 */
package app.effect.internal;

import android.net.Uri;
import android.os.ParcelUuid;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

import app.dispatch6.ObjectEffectCoordinates;
import app.dispatch6.SerializableLowerThirdEffect;
import collections.MapUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.Pair;
import app.editor.effects.EdgePosition;
import app.editor.effects.LowerThirdData;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class EffectJsonCodec {
   /**
    * Coordinates go through ObjectEffectCoordinates.toJson so that
    * ObjectEffectCoordinates.fromJson can rebuild them. The alignment is stored by enum name, so
    * renaming an EdgePosition constant makes previously written JSON read back as LEFT.
    */
   public static final JSONObject toJson(SerializableLowerThirdEffect effect) {
      Intrinsics.checkNotNullParameter(effect, "effect");
      return new JSONObject(MapUtils.mapOf(new Pair[]{
         new Pair("uuid", effect.uuid.toString()), new Pair("bitmap_uri", effect.bitmapUri.toString()),
         new Pair("start_time", effect.startOnTimelineMs), new Pair("duration", effect.effectDurationMs),
         new Pair("timeline_index", effect.timelineIndex), new Pair("coordinates_params",
         ObjectEffectCoordinates.toJson(effect.coordinatesParams)), new Pair("creation_timestamp", effect.creationTimestampMs),
         new Pair("data", MapUtils.mapOf(new Pair[]{new Pair("firstText", effect.data.firstText),
            new Pair("secondText", effect.data.secondText),
            new Pair("firstTextColor", effect.data.firstTextColorRes),
            new Pair("secondTextColor", effect.data.secondTextColorRes),
            new Pair("firstTypefaceIndex", effect.data.firstTextTypefaceIndex),
            new Pair("secondTypefaceIndex", effect.data.secondTextTypefaceIndex),
            new Pair("backgroundColor", effect.data.backgroundColor),
            new Pair("decorAlignment", effect.data.decorAlignment.name())}))}));
   }

   /** Same as fromJson. */
   public static final ArrayList fromJsonArray(JSONArray json) {
      return fromJson(json);
   }

   // Entries that fail to parse are skipped.
   public static final ArrayList fromJson(JSONArray json) {
      Object result;
      // Collects parsed effects in array order; an empty or wholly unreadable array gives an empty
      // list, not null.
      ArrayList out = new ArrayList();
      int i = 0;

      for(int length = json.length(); i < length; ++i) {
         try {
            JSONObject obj = json.getJSONObject(i);
            // A missing or malformed uuid throws here, so the whole element is skipped rather than
            // given a new id.
            ParcelUuid uuid = ParcelUuid.fromString(obj.getString("uuid"));
            JSONObject coordinatesJson = obj.getJSONObject("coordinates_params");
            Intrinsics.checkNotNullExpressionValue(coordinatesJson, "getJSONObject(...)");
            ObjectEffectCoordinatesParams params = ObjectEffectCoordinates.fromJson(coordinatesJson);
            String bitmapUriString = obj.getString("bitmap_uri");
            Intrinsics.checkNotNullExpressionValue(bitmapUriString, "getString(...)");
            Uri bitmapUri = Uri.parse(bitmapUriString);
            // start_time, duration, timeline_index and creation_timestamp are required: getLong
            // and getInt throw when a key is absent or not numeric, which drops the element.
            long startTime = obj.getLong("start_time");
            long duration = obj.getLong("duration");
            int timelineIndex = obj.getInt("timeline_index");
            long creationTimestamp = obj.getLong("creation_timestamp");
            JSONObject data = obj.getJSONObject("data");
            // Missing texts default to an empty string and missing typeface indexes to 0, so
            // entries without them still load; the three color values below use getInt and are
            // required.
            String firstText = data.optString("firstText", "");
            Intrinsics.checkNotNullExpressionValue(firstText, "optString(...)");
            String secondText = data.optString("secondText", "");
            Intrinsics.checkNotNullExpressionValue(secondText, "optString(...)");
            int firstTextColor = data.getInt("firstTextColor");
            int secondTextColor = data.getInt("secondTextColor");
            int firstTypefaceIndex = data.optInt("firstTypefaceIndex", 0);
            int secondTypefaceIndex = data.optInt("secondTypefaceIndex", 0);
            int backgroundColor = data.getInt("backgroundColor");
            Object companion = EdgePosition.Companion;
            // An absent decorAlignment gives an empty string, which matches no enum name and so
            // ends up as LEFT below.
            String alignmentName = data.optString("decorAlignment", "");
            Intrinsics.checkNotNullExpressionValue(alignmentName, "optString(...)");
            companion.getClass();
            Iterator entries = EdgePosition.getEntries().iterator();

            // look up the alignment by name, falling back to LEFT
            Object found;
            // Linear search over the EdgePosition entries. continue skips names that don't match;
            // the code past the if runs once, with found set to the match or to null when the
            // iterator runs out, and break then leaves the loop. For example, "LEFT" stops at the
            // LEFT entry, while an unknown name exhausts the iterator and takes the null branch.
            while(true) {
               if (entries.hasNext()) {
                  found = entries.next();
                  if (!Intrinsics.areEqual(((EdgePosition)found).name(), alignmentName)) {
                     continue;
                  }
               } else {
                  found = null;
               }

               EdgePosition alignment = (EdgePosition)found;
               if (alignment == null) {
                  alignment = EdgePosition.LEFT;
               }

               LowerThirdData lowerThirdData = new LowerThirdData(firstText, firstTextColor, firstTypefaceIndex, secondText, secondTextColor, secondTypefaceIndex, backgroundColor, alignment);
               Intrinsics.checkNotNull(uuid);
               found = new SerializableLowerThirdEffect(uuid, params, startTime, duration, timelineIndex, creationTimestamp, bitmapUri, lowerThirdData);
               break;
            }

            result = found;
         } catch (Throwable e) {
            result = com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2.i(e);
         }

         // The caught throwable is turned into a Result.Failure by H4_2.i, and
         // only non-failure results are added.
         if (!(result instanceof Result.Failure)) {
            out.add((SerializableLowerThirdEffect)result);
         }
      }

      return out;
   }
}
