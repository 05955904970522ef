package app.core4;

import Ln.HttpClient;
import To.RestClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Kind 6 is the REST client builder (Retrofit.Builder): a is the HTTP client, B sets the base URL,
 * z adds a converter factory and C builds the client.
 */
public final class RestClientBuilder {
    public final int kind;
    public HttpClient a;
    private final Retrofit.Builder builder = new Retrofit.Builder();

    public RestClientBuilder(int kind) {
        this.kind = kind;
    }

    public RestClientBuilder B(String baseUrl) {
        builder.baseUrl(baseUrl);
        return this;
    }

    public RestClientBuilder z(Converter.Factory factory) {
        builder.addConverterFactory(factory);
        return this;
    }

    public RestClient C() {
        if (a != null) {
            builder.client(a.client);
        }
        return new RestClient(builder.build());
    }
}
