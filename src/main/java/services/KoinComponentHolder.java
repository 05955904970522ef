/*
 * A Koin component holding one dependency that LazyDependency with selector 2 resolves on first
 * read. SYNCHRONIZED mode makes concurrent first reads initialize it only once.
 */
package services;

import app.video.LazyDependency;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class KoinComponentHolder implements KoinComponent {
    public final Object dependency = G4_2.f(LazyThreadSafetyMode.SYNCHRONIZED, new LazyDependency(this, 2));

    @Override
    public final Koin getKoin() {
        return b0_2.a();
    }
}
