/*
 * Computes the lazy values of CaptionsClientHolder, chosen by kind. Kinds 0 and 1 turn the
 * holder's shared REST client into the two captions API interfaces. Any other kind builds that
 * REST client from the holder's interceptor, its logging interceptor and a converter factory.
 * Because kinds 0 and 1 read captionsServiceLazy, the first of them to run also forces the REST
 * client to be built, and both interfaces then come from that one client.
 */
package app.captions4;

import To.RestClient;

import android.util.Log;

import app.core4.ServiceBuilder;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class CaptionsServiceFactory implements Function0 {

    public final int kind;

    public final CaptionsClientHolder holder;

    public CaptionsServiceFactory(CaptionsClientHolder captionsClientHolder, int kind) {
        this.kind = kind;
        this.holder = captionsClientHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        CaptionsClientHolder captionsClientHolder = this.holder;
        switch (i) {
            case 0:
                // A null client, which kind 2 returns when credentials are missing, makes this
                // interface null too, so callers must handle null.
                RestClient retrofit = captionsClientHolder.captionsServiceLazy.getValue();
                if (retrofit != null) {
                    return (CaptionsApiV1) retrofit.b(CaptionsApiV1.class);
                }
                return null;
            case 1:
                RestClient retrofit2 = captionsClientHolder.captionsServiceLazy.getValue();
                if (retrofit2 != null) {
                    return (CaptionsApiV2) retrofit2.b(CaptionsApiV2.class);
                }
                return null;
            default:
                String apiKey = captionsClientHolder.apiKey;
                // Both apiKey and accessToken must be non-null and not blank, with whitespace-only
                // text counting as blank; otherwise the code falls through to the warning below.
                if (apiKey != null && !StringsKt.isBlank(apiKey)) {
                    String accessToken = captionsClientHolder.accessToken;
                    if (accessToken != null && !StringsKt.isBlank(accessToken)) {
                        ServiceBuilder builder = new ServiceBuilder(6);
                        Ln.HttpClientBuilder httpClient = new Ln.HttpClient().a();
                        Ln.HttpInterceptor interceptor = captionsClientHolder.clientConfig;
                        httpClient.a(interceptor);
                        // The logging interceptor comes from the holder's lazy value, so repeated
                        // builds reuse one instance rather than creating a new one.
                        httpClient.a((okhttp3.logging.HttpLoggingInterceptor) ((kotlin.Lazy) captionsClientHolder.lazyLock).getValue());
                        TimeUnit unit = TimeUnit.SECONDS;
                        // The same 300-second value is passed to three builder calls in a row.
                        httpClient.b(300L, unit);
                        httpClient.c(300L, unit);
                        httpClient.d(300L, unit);
                        builder.client = new Ln.HttpClient(httpClient);
                        builder.baseUrl("http://localhost/");
                        builder.addConverterFactory(Uo.a_2.c());
                        return builder.build();
                    }
                }
                // Reached when either credential is missing or blank; null goes back to the Lazy
                // instead of a client.
                Log.w("CaptionsApi", "Cannot create captions service: not initialized", null);
                return null;
        }
    }
}
