package app.core4;

import Ln.HttpClient;
import To.RestClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Kind 6 is the REST client builder (Retrofit.Builder): client is the HTTP client, baseUrl sets
 * the base URL, addConverterFactory adds a converter factory and build builds the client.
 */
public final class ServiceBuilder {
    public final int kind;
    public HttpClient client;
    private final Retrofit.Builder builder = new Retrofit.Builder();

    public ServiceBuilder(int kind) {
        this.kind = kind;
    }

    public ServiceBuilder baseUrl(String baseUrl) {
        builder.baseUrl(baseUrl);
        return this;
    }

    public ServiceBuilder addConverterFactory(Converter.Factory factory) {
        builder.addConverterFactory(factory);
        return this;
    }

    public RestClient build() {
        if (client != null) {
            builder.client(client.client);
        }
        return new RestClient(builder.build());
    }
}
