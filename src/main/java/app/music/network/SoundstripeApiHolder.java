/*
 * Owns three values that are built lazily with LazyMode.NONE and depend on each other.
 * getSessionConfig returns the service from ServiceProvider 0, which forces the Retrofit instance
 * from ServiceProvider 1. Building that instance in turn forces clientLazy, which ServiceProvider
 * casts to SessionAuthenticator.
 */
package app.music.network;

import okhttp3.Interceptor;

import kotlin.Lazy;
import lang.LazyMode;

import drafts.LazyValueProvider;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import kotlin.jvm.internal.Intrinsics;

public final class SoundstripeApiHolder {
    public final Interceptor interceptor;
    public final Object sessionConfigLazy;
    public final Object serviceLazy;
    public final Object clientLazy;

    public SoundstripeApiHolder(Interceptor interceptor) {
        this.interceptor = interceptor;

        final LazyMode noThreadSafety = LazyMode.NONE;
        this.sessionConfigLazy = G4_2.f(noThreadSafety, new ServiceProvider(this, 0));
        this.serviceLazy = G4_2.f(noThreadSafety, new ServiceProvider(this, 1));
        this.clientLazy = G4_2.f(noThreadSafety, new LazyValueProvider(26));
    }

    /**
     * Casts the lazily created value to SoundstripeApi after a non-null check, so the first call
     * triggers the whole chain of builds.
     */
    public final SoundstripeApi getSessionConfig() {
        Object value = ((Lazy) sessionConfigLazy).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SoundstripeApi) value;
    }
}
