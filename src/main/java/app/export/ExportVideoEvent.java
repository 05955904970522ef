/*
 * Event named "export_video" whose JSON has one "masks" array built from the list given at
 * construction.
 */
package app.export;

import app.account.ui.FallbackStrategyMessage;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExportVideoEvent extends FallbackStrategyMessage {
    public final ArrayList masks;

    public ExportVideoEvent(ArrayList masks) {
        this.masks = masks;
    }

    @Override
    public String getName() {
        return "export_video";
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // JSONArray copies the list's elements on each call, so later list changes appear in the
        // next toJson.
        json.put("masks", new JSONArray(this.masks));
        return json;
    }
}
