package app.request;

import okhttp3.Request;

/** A GET request for a URL. */
public final class NetworkRequest {
    public final String url;

    public NetworkRequest(String url) {
        this.url = url;
    }

    /** The request as OkHttp sends it. */
    public Request toRequest() {
        return new Request.Builder().url(url).build();
    }
}
