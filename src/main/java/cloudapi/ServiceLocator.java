/*
 * Holds one shared HTTP interceptor and three values made on demand through G4_2.f, each created
 * with LazyThreadSafetyMode.NONE, which in Kotlin takes no lock on first access. apiService and
 * cloudClient come from CloudClientFactory kinds 0 and 1, both given this locator, and lazyOptions
 * from an EffectsLoaderFunction.
 */
package cloudapi;

import kotlin.LazyThreadSafetyMode;

import Ln.HttpInterceptor;

import app.storage.EffectsLoaderFunction;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

public final class ServiceLocator {
    public final HttpInterceptor httpClient;
    public final Object apiService;
    public final Object cloudClient;
    public final Object lazyOptions;

    public ServiceLocator(HttpInterceptor httpClient) {
        this.httpClient = httpClient;


        final  CloudClientFactory cloudClientFactory = new CloudClientFactory(this, 0);

        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;

        this.apiService = G4_2.f(mode, cloudClientFactory);
        this.cloudClient = G4_2.f(mode, new CloudClientFactory(this, 1));
        this.lazyOptions = G4_2.f(mode, new EffectsLoaderFunction(27));
    }
}
