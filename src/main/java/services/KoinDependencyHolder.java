package services;

import app.common.view.ClippingState;

import app.mediapicker.DraftsManager;

import app.video.LazyDependency;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class KoinDependencyHolder implements ClippingState, KoinComponent {
    public final DraftsManager settings;
    public final Lazy<ScopedStore> koinLazy;

    public KoinDependencyHolder(DraftsManager settings) {
        this.settings = settings;
        // Set after settings, so the lazy that captures this sees that field already
        // assigned. SYNCHRONIZED mode means concurrent first reads initialize it once.
        this.koinLazy = G4_2.f(LazyThreadSafetyMode.SYNCHRONIZED, new LazyDependency(this, 3));
    }

    @Override
    public final Koin getKoin() {
        return b0_2.a();
    }
}
