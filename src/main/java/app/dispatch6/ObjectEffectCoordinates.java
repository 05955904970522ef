/*
 * Converts between ObjectEffectCoordinatesParams and a JSON object with the keys x, y, width,
 * height, scale and rotation. toJson writes those keys and fromJson reads the same keys back, so a
 * key renamed in one method has to be renamed in the other.
 */
package app.dispatch6;

import Fl.D_2;

import kotlin.Pair;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectEffectCoordinates {
    public static final JSONObject toJson(ObjectEffectCoordinatesParams coords) {
        Pair[] items = new Pair[6];
        items[0] = new Pair("x", coords.getX());
        items[1] = new Pair("y", coords.getY());
        items[2] = new Pair("width", coords.getWidth());
        items[3] = new Pair("height", coords.getHeight());
        items[4] = new Pair("scale", coords.getScale());
        items[5] = new Pair("rotation", coords.getRotation());
        Map itemMap = D_2.g(items);
        return new JSONObject(itemMap);
    }

    /**
     * Every key is required: getDouble throws JSONException when a key is missing or not numeric.
     * Each value is narrowed from double to float, so any precision beyond float is lost.
     */
    public static final ObjectEffectCoordinatesParams fromJson(JSONObject jsonObject) throws JSONException {
        float x = (float) jsonObject.getDouble("x");
        float y = (float) jsonObject.getDouble("y");
        float width = (float) jsonObject.getDouble("width");
        float height = (float) jsonObject.getDouble("height");
        float scale = (float) jsonObject.getDouble("scale");
        float rotation = (float) jsonObject.getDouble("rotation");
        return new ObjectEffectCoordinatesParams(x, y, width, height, scale, rotation);
    }
}
