package app.converter;

import retrofit2.Converter;
import retrofit2.converter.moshi.MoshiConverterFactory;

/** The JSON converter of the app's Retrofit services: Moshi's. */
public final class JsonConverterFactory {
    private JsonConverterFactory() {
    }

    public static Converter.Factory create() {
        return MoshiConverterFactory.create();
    }
}
