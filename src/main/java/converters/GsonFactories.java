package converters;

import retrofit2.Converter;

/**
 * The music catalogue's Retrofit body converter. Its payloads (garnerex.soundstripe.*) are Moshi
 * classes, some without their generated adapters, so create hands on to the REST clients' Moshi converter (Uo.a_2).
 */
public final class GsonFactories {
    private GsonFactories() {
    }

    public static Converter.Factory create() {
        return Uo.a_2.c();
    }
}
