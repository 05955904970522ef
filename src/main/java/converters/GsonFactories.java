package converters;

import retrofit2.Converter;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The music catalogue's Retrofit body converter. Its payloads (garnerex.soundstripe.*) are Moshi
 * classes with generated adapters, so create hands on to Retrofit's Moshi converter factory.
 */
public final class GsonFactories {
    private GsonFactories() {
    }

    public static Converter.Factory create() {
        return MoshiConverterFactory.create();
    }
}
