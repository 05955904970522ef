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

    public CloudClientFactory(ServiceLocator serviceLocator, int i2) {
        this.kind = i2;
        this.locator = serviceLocator;
    }

    /**
     * Kind 0 resolves SizeCalculator from the locator's cloudClient; any other kind builds a new
     * client.
     */
    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                return (SizeCalculator) ((RestClient) ((h_2) this.locator.cloudClient).getValue()).b(SizeCalculator.class);
            default:
                RestClientBuilder captionsRepository = new RestClientBuilder(6);
                HttpClientBuilder httpClientBuilderL = new HttpClient().a();
                ServiceLocator serviceLocator = this.locator;
                httpClientBuilderL.a(serviceLocator.httpClient);
                httpClientBuilderL.a((okhttp3.logging.HttpLoggingInterceptor) ((h_2) serviceLocator.lazyOptions).getValue());
                // All three timeouts are set to 20 seconds.
                TimeUnit timeUnit = TimeUnit.SECONDS;
                httpClientBuilderL.b(20L, timeUnit);
                httpClientBuilderL.c(20L, timeUnit);
                httpClientBuilderL.d(20L, timeUnit);
                captionsRepository.a = new HttpClient(httpClientBuilderL);
                // The content server: https://content.example unless the "content.api.url" property names another.
                captionsRepository.B(System.getProperty("content.api.url", "https://content.example"));
                captionsRepository.z(Uo.a_2.c());
                return captionsRepository.C();
        }
    }
}
