package Ln;

/** A request body (OkHttp's RequestBody). */
public class I_2 {
    public final okhttp3.RequestBody body;

    public I_2(okhttp3.RequestBody body) {
        this.body = body;
    }
}
