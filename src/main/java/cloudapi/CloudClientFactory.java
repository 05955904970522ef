/*
 * Supplies the values behind ServiceLocator's apiService and cloudClient, choosing by kind. Kind 0
 * reads the value held in locator.cloudClient, which ServiceLocator creates from a kind-1 factory,
 * so it relies on that client being built. Any other kind builds a new REST client from the
 * locator's interceptor, the logging interceptor held in lazyOptions and 20-second timeouts.
 */
package cloudapi;

import El.h_2;

import Ln.HttpClientBuilder;
import Ln.HttpClient;

import To.RestClient;

import app.core4.RestClientBuilder;

import java.util.concurrent.TimeUnit;

public final class CloudClientFactory implements Tl.a_2 {
    public final int kind;
    public final ServiceLocator locator;

    public CloudClientFactory(ServiceLocator serviceLocator, int kind) {
        this.kind = kind;
        this.locator = serviceLocator;
    }

    /**
     * Kind 0 resolves TemplatesApi from the locator's cloudClient; any other kind builds a new
     * client.
     */
    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                return (TemplatesApi) ((RestClient) ((h_2) this.locator.cloudClient).getValue()).b(TemplatesApi.class);
            default:
                RestClientBuilder restClientBuilder = new RestClientBuilder(6);
                HttpClientBuilder httpClientBuilder = new HttpClient().a();
                ServiceLocator serviceLocator = this.locator;
                httpClientBuilder.a(serviceLocator.httpClient);
                // The locator's own interceptor is added before the logging interceptor.
                httpClientBuilder.a((okhttp3.logging.HttpLoggingInterceptor) ((h_2) serviceLocator.lazyOptions).getValue());
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // The same 20-second limit is applied through three separate builder calls.
                httpClientBuilder.b(20L, timeUnit);
                httpClientBuilder.c(20L, timeUnit);
                httpClientBuilder.d(20L, timeUnit);
                restClientBuilder.a = new HttpClient(httpClientBuilder);
                // The content server: https://content.example unless the "content.api.url" property names another.
                restClientBuilder.B(System.getProperty("content.api.url", "https://content.example"));
                restClientBuilder.z(Uo.a_2.c());
                // Each call on a non-zero kind returns a newly built client; nothing is cached
                // here.
                return restClientBuilder.C();
        }
    }
}
