package Ln;

/** Headers (OkHttp's Headers): d reads the last value of a name, or null. */
public final class v_2 {
    public final okhttp3.Headers headers;

    public v_2(okhttp3.Headers headers) {
        this.headers = headers;
    }

    public String d(String name) {
        return headers.get(name);
    }
}
