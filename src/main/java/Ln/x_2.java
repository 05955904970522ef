package Ln;

/** A URL (OkHttp's HttpUrl); i is its text. */
public final class x_2 {
    public final okhttp3.HttpUrl url;
    public final String i;

    public x_2(okhttp3.HttpUrl url) {
        this.url = url;
        this.i = url.toString();
    }
}
