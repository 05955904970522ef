package Ln;

/** A response (OkHttp's Response). */
public final class K_2 {
    public final okhttp3.Response response;

    public K_2(okhttp3.Response response) {
        this.response = response;
    }
}
