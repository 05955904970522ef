package Uo;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import retrofit2.Converter;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The JSON converter of the REST clients (Moshi's converter factory). The JSON classes ask for
 * generated adapters, which are not in this build, so Kotlin reflection reads them instead.
 */
public final class a_2 {
    private a_2() {
    }

    public static Converter.Factory c() {
        return MoshiConverterFactory.create(new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
    }
}
