package app.prirenix;

import El.LazyMode;
import El.LazyValue;

import app.action.ActionBinding;
import app.bridge.Interceptor;
import app.session3.StateFactory;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

public final class ClippingStateHolder {
    public final Interceptor source;
    public final LazyValue themeLoader;
    public final Object lazyHolder;

    public ClippingStateHolder(Interceptor source) {
        this.source = source;
        // source is assigned first because this escapes into ActionBinding here, so the binding
        // already sees it set.
        this.themeLoader = G4_2.g(new ActionBinding(this, 19));
        this.lazyHolder = G4_2.f(LazyMode.NONE, new StateFactory(2));
    }
}
