package Ln;

/** A request body built from content and a media type; it hands on to OkHttp's RequestBody. */
public final class H_2 {
    public final okhttp3.RequestBody body;

    public H_2(okhttp3.RequestBody body) {
        this.body = body;
    }
}
