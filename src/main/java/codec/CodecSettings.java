/*
 * Each map is stored as the text of one JSONObject under its own preference key. load and
 * getDeprecatedIds parse that text back into an insertion-ordered map. save and saveDeprecatedIds
 * overwrite the whole stored value, so callers read a full map, change it and write it all back.
 */
package codec;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Maps of local session ids kept as JSON objects in the SDK's shared preferences: the sessions
 * cancelled locally (id to cancel reason code) and the deprecated session ids. A missing or
 * unreadable value reads as an empty map.
 */
public final class CodecSettings {
   public final Context context;
   public final int kind;

   public CodecSettings(Context context, int kind) {
      this.context = context;
      this.kind = kind;
   }

   public final LinkedHashMap<String, Integer> load() {
      LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
      JSONObject json = read("cancelled_local_sessions");
      Iterator<String> keys = json.keys();
      while (keys.hasNext()) {
         String key = keys.next();
         // optInt gives 0 for a value that is not a number, so a bad entry reads as reason 0
         // instead of failing the load.
         map.put(key, json.optInt(key));
      }
      return map;
   }

   public final void save(Map<String, Integer> sessions) {
      write("cancelled_local_sessions", new JSONObject(sessions));
   }

   public final LinkedHashMap<String, String> getDeprecatedIds() {
      LinkedHashMap<String, String> map = new LinkedHashMap<>();
      JSONObject json = read("deprecated_session_ids");
      Iterator<String> keys = json.keys();
      while (keys.hasNext()) {
         String key = keys.next();
         // optString turns a non-string value into its text form.
         map.put(key, json.optString(key));
      }
      return map;
   }

   public final void saveDeprecatedIds(Map<String, String> ids) {
      write("deprecated_session_ids", new JSONObject(ids));
   }

   private SharedPreferences prefs() {
      return this.context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE);
   }

   private JSONObject read(String key) {
      String value = prefs().getString(key, null);
      // An absent key and an empty stored string both mean nothing has been saved yet.
      if (value == null || value.isEmpty()) {
         return new JSONObject();
      }
      try {
         return new JSONObject(value);
      } catch (Exception e) {
         return new JSONObject();
      }
   }

   private void write(String key, JSONObject json) {
      // apply queues the disk write and returns at once; the next read of these preferences in
      // this process already sees the new value.
      prefs().edit().putString(key, json.toString()).apply();
   }
}
