/*
 * Converts drafts between org.json and the Draft and Preview types, and switches a Window between
 * fitted and edge-to-edge layout. toJson writes a SessionState as a current index plus an array of
 * draft objects, and fromJson reads one such object back. The two share key names, but "parent" is
 * written and never read. setFullscreen is separate from the JSON code and chooses its method by
 * SDK level.
 */
package app.core2;

import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.fenriro.sdk.core.Rotation;

import compat.WindowDecorCompat;
import app.media2.Draft;
import app.media2.Preview;
import maps.MapUtils;
import app.mediapicker.SessionState;
import kotlin.Pair;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class DraftsJsonMapper {
   /**
    * sameDayIndex and duration are optional and fall back to 0 with a warning. preview, created_at
    * and dir are required, so getString or getLong throws JSONException when one is absent.
    */
   public static final Draft fromJson(JSONObject json) throws JSONException {
      boolean hasSameDayIndex = json.has("sameDayIndex");
      int sameDayIndex = 0;
      if (hasSameDayIndex) {
         sameDayIndex = json.getInt("sameDayIndex");
      } else {
         Log.w("DraftsManager", "Missing property = sameDayIndex. Set default = 0", (Throwable)null);
      }

      // Reading the static field makes sure Preview is initialised.
      Object creator = Preview.CREATOR;
      Uri previewUri = Uri.parse(json.getString("preview"));
      String rotationName = json.optString("preview_rotation", "ROTATION_0");
      // valueOf throws IllegalArgumentException for a name that is not a Rotation constant, so an
      // unknown stored name fails the whole read instead of falling back to ROTATION_0.
      Rotation rotation = Rotation.valueOf(rotationName);
      Preview preview = new Preview(previewUri, rotation);
      long createdAt = json.getLong("created_at");
      File dir = new File(json.getString("dir"));
      long duration;
      if (json.has("duration")) {
         duration = json.getLong("duration");
      } else {
         Log.w("DraftsManager", "Missing property = duration. Set default = 0", (Throwable)null);
         duration = 0L;
      }

      // The parent is passed as null, so the parent timestamp written by toJson plays no part in
      // the result.
      return new Draft(sameDayIndex, createdAt, preview, dir, duration, (Draft)null);
   }

   // When decorFitsSystemWindows is true the stable, hide-navigation and fullscreen layout flags are cleared.
   public static final void setFullscreen(Window window, boolean decorFitsSystemWindows) {
      if (Build.VERSION.SDK_INT >= 35) {
         WindowDecorCompat.setDecorFitsApi35(window, decorFitsSystemWindows);
      } else if (Build.VERSION.SDK_INT >= 30) {
         WindowDecorCompat.setDecorFitsApi30(window, decorFitsSystemWindows);
      } else {
         View decorView = window.getDecorView();
         int visibility = decorView.getSystemUiVisibility();
         if (decorFitsSystemWindows) {
            // -1793 is the bitwise complement of 1792, so this clears exactly the bits 0x100,
            // 0x200 and 0x400 and keeps all other flags; for example, 0x704 becomes 0x004.
            visibility &= -1793;
         } else {
            visibility |= 1792;
         }

         decorView.setSystemUiVisibility(visibility);
      }

   }

   public static JSONObject toJson(SessionState state) {
      Pair current = new Pair("current", state.currentIndex);
      JSONArray available = new JSONArray();
      Iterator iterator = state.available.iterator();

      while(iterator.hasNext()) {
         Draft draft = (Draft)iterator.next();
         Pair sameDayIndex = new Pair("sameDayIndex", draft.sameDayIndex);
         Preview preview = draft.preview;
         Pair previewUri = new Pair("preview", preview.uri.toString());
         String rotationName = preview.rotation.name();
         Pair previewRotation = new Pair("preview_rotation", rotationName);
         Pair createdAt = new Pair("created_at", draft.creationTimestampMs);
         String dirPath = draft.dir.getAbsolutePath();
         Pair dir = new Pair("dir", dirPath);
         Long durationMs = draft.durationMs;
         Pair duration = new Pair("duration", durationMs);
         Draft parent = draft.parent;
         Long parentCreatedAt;
         if (parent != null) {
            parentCreatedAt = parent.creationTimestampMs;
         } else {
            parentCreatedAt = null;
         }

         Pair parentEntry = new Pair("parent", parentCreatedAt);
         Map entry = MapUtils.mapOf(new Pair[]{sameDayIndex, previewUri, previewRotation, createdAt, dir, duration, parentEntry});
         available.put(new JSONObject(entry));
      }

      return new JSONObject(MapUtils.mapOf(new Pair[]{current, new Pair("available", available)}));
   }
}
