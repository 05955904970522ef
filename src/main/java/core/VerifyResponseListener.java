package core;

import java.io.IOException;

import net.HttpFailure;

import org.json.JSONObject;

/** Told how the app-key verification request ended: an HTTP error, an I/O failure or the parsed response. */
public interface VerifyResponseListener {
    void onHttpError(HttpFailure response);

    void onError(IOException exception);

    void onParsed(JSONObject response, long start, long end);

    /** The request will not answer: whoever waits for it is released. */
    void cancelPending();
}
