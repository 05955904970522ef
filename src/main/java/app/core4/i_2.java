package app.core4;

import Ln.HttpClient;
import To.RestClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Kind 6 is the REST client builder (Retrofit.Builder): a is the HTTP client, B sets the base URL,
 * z adds a converter factory and C builds the client.
 */
public final class i_2 {
    public final int kind;
    public HttpClient a;
    private final Retrofit.Builder builder = new Retrofit.Builder();

    public i_2(int kind) {
        this.kind = kind;
    }

    public i_2 B(String baseUrl) {
        builder.baseUrl(baseUrl);
        return this;
    }

    public i_2 z(Converter.Factory factory) {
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
