package Ln;

/** A request body built from content and a media type; it hands on to OkHttp's RequestBody. */
public final class StringRequestBody {
    public final okhttp3.RequestBody body;

    public StringRequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }
}
