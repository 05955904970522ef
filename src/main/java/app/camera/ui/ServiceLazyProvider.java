/*
 * Resolves one dependency of the CameraFragment each time d() is called, picked by the kind fixed
 * at construction.
 */
package app.camera.ui;

import app.core.CameraFeatures;
import app.di.definitions.ServiceDefinition;
import app.gallery.EffectHolder;
import app.gallery.GalleryManager;
import app.gallery.PlaceholderHolder;
import app.gallery.ThumbnailController;

// Lazily resolves one of the fragment's dependencies, selected by kind.
public final class ServiceLazyProvider extends Ul.n_2 implements Tl.a_2 {
    public final int kind;
    public final CameraFragment fragment;

    public ServiceLazyProvider(CameraFragment cameraFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = cameraFragment;
    }

    @Override
    public final Object d() {
        // Every kind except 4 looks up a class through the same scope chain on the fragment:
        // CameraFeatures, ThumbnailController, EffectHolder, GalleryManager, ServiceDefinition, or
        // PlaceholderHolder for kinds above 5. Kind 4 returns the fragment's y0() result instead.
        // No result is kept here, so each call repeats the lookup.
        switch (this.kind) {
            case 0:
                return app.core2.KoinScopes.a(this.fragment).a(null, null, Ul.y_2.a.b(CameraFeatures.class));
            case 1:
                return app.core2.KoinScopes.a(this.fragment).a(null, null, Ul.y_2.a.b(ThumbnailController.class));
            case 2:
                return app.core2.KoinScopes.a(this.fragment).a(null, null, Ul.y_2.a.b(EffectHolder.class));
            case 3:
                return app.core2.KoinScopes.a(this.fragment).a(null, null, Ul.y_2.a.b(GalleryManager.class));
            case 4:
                return this.fragment.y0();
            case 5:
                return app.core2.KoinScopes.a(this.fragment).a(null, null, Ul.y_2.a.b(ServiceDefinition.class));
            default:
                return app.core2.KoinScopes.a(this.fragment).a(null, null, Ul.y_2.a.b(PlaceholderHolder.class));
        }
    }
}
