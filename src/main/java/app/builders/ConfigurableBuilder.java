package app.builders;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A builder whose kind says what it builds; delegate is what it builds with. Kind 6 builds a
 * Retrofit service factory: delegate is the HTTP client the calls go through, with a base address
 * and the converters added, in order.
 */
public final class ConfigurableBuilder {
    public final int kind;
    public Object delegate;
    private String baseUrl;
    private final List<Converter.Factory> converterFactories = new ArrayList<>();

    public ConfigurableBuilder(int kind) {
        this.kind = kind;
    }

    public ConfigurableBuilder baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public ConfigurableBuilder addConverterFactory(Converter.Factory factory) {
        converterFactories.add(factory);
        return this;
    }

    public Retrofit build() {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        if (delegate != null) {
            builder.callFactory((Call.Factory) delegate);
        }
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        return builder.build();
    }
}
