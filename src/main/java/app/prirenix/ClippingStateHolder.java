package app.prirenix;

import El.LazyMode;
import El.LazyValue;

import app.action.TaskDispatcher;
import okhttp3.Interceptor;
import app.session3.StateFactory;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

public final class ClippingStateHolder {
    public final Interceptor interceptor;
    public final LazyValue themeLoader;
    public final Object lazyHolder;

    public ClippingStateHolder(Interceptor source) {
        this.interceptor = source;
        // interceptor is assigned first because this escapes into TaskDispatcher (kind 19, the
        // downloader) here, so the lazy value already sees it set.
        this.themeLoader = G4_2.g(new TaskDispatcher(this, 19));
        this.lazyHolder = G4_2.f(LazyMode.NONE, new StateFactory(2));
    }
}
