/*
 * Acts as the lazy factory behind SoundstripeApiHolder, and its id decides what it builds. Id 0
 * creates the SoundstripeApi service from the holder's Retrofit instance, and any other id builds
 * that Retrofit instance. The client runs three interceptors in this order: the holder's
 * interceptor, the holder's SessionAuthenticator and an id-0 AuthRetryInterceptor, with 60-second
 * connect, read and write timeouts.
 */
package app.music.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.Lazy;

import converters.GsonFactories;

import auth.SessionAuthenticator;

import functions.Function0;

import java.util.concurrent.TimeUnit;

public final class ServiceProvider implements Function0 {
    public final int providerId;
    public final SoundstripeApiHolder owner;

    public ServiceProvider(SoundstripeApiHolder soundstripeApiHolder, int i) {
        this.providerId = i;
        this.owner = soundstripeApiHolder;
    }

    @Override
    public final Object call() {
        switch (providerId) {
            case 0:
                // Reading serviceLazy forces the holder's Retrofit instance first, so the service
                // and the client share one build.
                return ((Retrofit) ((Lazy) owner.serviceLazy).getValue()).create(SoundstripeApi.class);
            default:
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                OkHttpClient.Builder rawBuilder = new OkHttpClient().newBuilder();
                SoundstripeApiHolder soundstripeApiHolder = this.owner;
                rawBuilder.addInterceptor(soundstripeApiHolder.interceptor);
                rawBuilder.addInterceptor((SessionAuthenticator) ((Lazy) soundstripeApiHolder.clientLazy).getValue());
                AuthRetryInterceptor authInterceptor = new AuthRetryInterceptor(0);
                rawBuilder.interceptors().add(authInterceptor);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                rawBuilder.connectTimeout(60L, timeUnit);
                rawBuilder.readTimeout(60L, timeUnit);
                rawBuilder.writeTimeout(60L, timeUnit);
                retrofitBuilder.client(rawBuilder.build());
                // The base URL comes from the music.catalogue.url system property, with the
                // built-in default used when the property is unset.
                retrofitBuilder.baseUrl(System.getProperty("music.catalogue.url", "https://music-proxy.example"));
                retrofitBuilder.addConverterFactory(GsonFactories.create());
                return retrofitBuilder.build();
        }
    }
}
