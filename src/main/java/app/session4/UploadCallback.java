/*
 * Callback that receives a response, an IOException, or parsed JSON with two long deltas.
 */
package app.session4;

import app.bridge.Response;

import java.io.IOException;

import org.json.JSONObject;

public interface UploadCallback {
    void onResult(Response callback);
    void onError(IOException e);
    void onParsed(JSONObject json, long screen_delta, long frame_delta);
}
