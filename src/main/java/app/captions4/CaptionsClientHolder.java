/*
 * Keeps the captions API credentials, an enable flag and the HTTP interceptor, plus three lazy
 * values made by CaptionsServiceFactory instances bound to this holder. Kind 2 builds the REST
 * client, and kinds 0 and 1 derive the two API interfaces from it. Credentials are read only when
 * a lazy value is computed, and a blank one then yields null.
 */
package app.captions4;

import Ln.HttpInterceptor;

import app.storage.EffectsLoaderFunction;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class CaptionsClientHolder {
    public String accessToken;
    public String apiKey;
    public final HttpInterceptor clientConfig;
    public final Lazy<To.RestClient> captionsServiceLazy;
    public boolean enabled;
    /**
     * Holds a Lazy whose value the factory adds as the HTTP logging interceptor;
     * LazyThreadSafetyMode.NONE leaves its first computation unsynchronised.
     */
    public final Object lazyLock;
    public final Lazy<CaptionsApiV1> primaryServiceLazy;
    public final Lazy<CaptionsApiV2> secondaryServiceLazy;
    public CaptionsConfig state;

    public CaptionsClientHolder(HttpInterceptor interceptor) {
        this.clientConfig = interceptor;
        this.primaryServiceLazy = G4_2.g(new CaptionsServiceFactory(this, 0));
        this.secondaryServiceLazy = G4_2.g(new CaptionsServiceFactory(this, 1));
        this.enabled = true;
        this.captionsServiceLazy = G4_2.g(new CaptionsServiceFactory(this, 2));
        this.lazyLock = G4_2.f(LazyThreadSafetyMode.NONE, new EffectsLoaderFunction(15));
    }
}
