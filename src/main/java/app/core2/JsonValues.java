/*
 * Converts a Gson tree into plain Java values: toList runs each element through toValue, which
 * recurses into nested arrays and objects. The result owns new lists and maps.
 */
package app.core2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Gson trees as plain values: arrays as lists, objects as maps, primitives as their values. */
public final class JsonValues {
    private JsonValues() {
    }

    public static Object toList(JsonArray array) {
        List<Object> list = new ArrayList<>(array.size());
        for (JsonElement element : array) {
            list.add(toValue(element));
        }
        return list;
    }

    private static Object toValue(JsonElement element) {
        // A JSON null and a null element both become a null in the list or map.
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonArray()) {
            return toList(element.getAsJsonArray());
        }
        if (element.isJsonObject()) {
            // LinkedHashMap keeps the members in the object's order.
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), toValue(entry.getValue()));
            }
            return map;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            // Every number comes back as a Double, so 3 becomes 3.0.
            return primitive.getAsDouble();
        }
        // The only primitive left here is a string.
        return primitive.getAsString();
    }
}
