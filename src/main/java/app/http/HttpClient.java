package app.http;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The HTTP client the app's API services call through: an OkHttp client, made with the defaults
 * or from an HttpClientBuilder; newBuilder starts from this client's settings.
 */
public final class HttpClient implements Call.Factory {
    public final OkHttpClient client;

    public HttpClient() {
        this.client = new OkHttpClient();
    }

    public HttpClient(HttpClientBuilder builder) {
        this.client = builder.builder.build();
    }

    public HttpClientBuilder newBuilder() {
        return new HttpClientBuilder(client.newBuilder());
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }
}
