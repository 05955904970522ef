package Ln;

import java.util.concurrent.TimeUnit;

/** The HTTP client (OkHttp's OkHttpClient): built plain or from a builder; a gives a builder based on it. */
public final class HttpClient {
    public final okhttp3.OkHttpClient client;

    public HttpClient() {
        this.client = new okhttp3.OkHttpClient();
    }

    public HttpClient(HttpClientBuilder builder) {
        if (builder.k != null) {
            builder.builder.cache(builder.k.cache);
        }
        if (builder.w > 0) {
            builder.builder.callTimeout(builder.w, TimeUnit.MILLISECONDS);
        }
        this.client = builder.builder.build();
    }

    public HttpClientBuilder a() {
        return new HttpClientBuilder(client.newBuilder());
    }
}
