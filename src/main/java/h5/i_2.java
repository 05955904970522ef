package h5;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A builder picked by kind. Kind 6 builds the REST client (Retrofit's Retrofit.Builder): a is the
 * HTTP client, B sets the base url, z adds a converter factory, C builds it. H builds an analytics
 * request from an event name and its parameters (the name and parameters as a pair).
 */
public class i_2 {
    public final int kind;
    public Ln.HttpClient a;
    private String baseUrl;
    private final List<retrofit2.Converter.Factory> converterFactories = new ArrayList<>();

    public i_2(int kind) {
        this.kind = kind;
    }

    public void B(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void z(retrofit2.Converter.Factory factory) {
        converterFactories.add(factory);
    }

    public To.RestClient C() {
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder().baseUrl(baseUrl);
        if (a != null) {
            builder.client(a.client);
        }
        for (retrofit2.Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        return new To.RestClient(builder.build());
    }

    public Object H(String eventName, Map params) {
        return new El.l(eventName, params);
    }
}
