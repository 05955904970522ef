package http;

import java.io.IOException;

import app.bridge.Response;

/** Receives the outcome of an {@link HttpCall}: its response, or the failure that ended it. */
public interface ResponseCallback {
    void onResponse(HttpCall call, Response response);

    void onFailure(HttpCall call, IOException e);
}
