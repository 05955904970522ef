package app.action;

import app.core4.ServiceBuilder;
import app.effects.api.EffectsApiProvider;
import app.effects.remote.RemoteEffectsApi;

import kotlin.jvm.functions.Function0;

import okhttp3.logging.HttpLoggingInterceptor;

/** Builds a value from its owner, picked by kind. Kind 21 is the remote effects API. */
public final class ActionFactory implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public ActionFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                EffectsApiProvider provider = (EffectsApiProvider) this.owner;
                Ln.HttpClientBuilder httpClient = new Ln.HttpClient().a();
                // The connectivity check runs before the logging interceptor.
                httpClient.a(provider.connectivity);
                httpClient.a((HttpLoggingInterceptor) provider.client.getValue());
                ServiceBuilder builder = new ServiceBuilder(6);
                builder.client = new Ln.HttpClient(httpClient);
                // Every call passes a full URL, so the base URL is only a placeholder.
                builder.baseUrl("http://localhost/");
                builder.addConverterFactory(Uo.a_2.c());
                return builder.build().b(RemoteEffectsApi.class);
        }
    }
}
