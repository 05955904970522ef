/*
 * Provides values for GalleryFragment, one per id. Id 0 reads the gallery mode from the fragment
 * arguments, id 1 returns f7_2.b's result for the activity's base context, id 2 builds the
 * GalleryAdapter, and any other id builds a GalleryListListener. The adapter branch reads the
 * fragment's thumbnailLoader and mediaValidator lazies. It also wires item picks to
 * GalleryFragmentCallbacks with id 2, which lands in that class's picked-item branch.
 */
package app.camera.ui;

import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.internal.mlkit_vision_face_bundled.f7_2;

import java.io.Serializable;

import compat.BundleSerializables;
import app.core3.EffectRequestType;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import app.media2.TimeFormat;
import thumbnails.ThumbnailLoader;

public final class GalleryFragmentProviders implements Function0<Object> {
    public final int id;
    public final GalleryFragment fragment;

    public GalleryFragmentProviders(GalleryFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        GalleryFragment fragment = this.fragment;
        switch (id) {
            case 0:
                {
                    // Gallery mode from the arguments, green screen by default
                    CameraFragmentFactory companion = GalleryFragment.Companion;
                    // requireArguments throws if the fragment has no arguments, so an arguments
                    // Bundle must exist even when no mode is set.
                    Bundle bundle = fragment.requireArguments();
                    Serializable serializable;
                    // From API 33 the typed read is used. Older versions read the raw value and
                    // drop anything that is not a EffectRequestType, so a mistyped extra also ends
                    // in the default below.
                    if (Build.VERSION.SDK_INT >= 33) {
                        serializable = BundleSerializables.getGalleryMode(bundle);
                    } else {
                        Serializable extra = bundle.getSerializable("EXTRA_GALLERY_MODE");
                        serializable = extra instanceof EffectRequestType ? (EffectRequestType) extra : null;
                    }
                    EffectRequestType mode = (EffectRequestType) serializable;
                    // A missing or mistyped extra yields GREEN_SCREEN_REQUEST.
                    return mode == null ? EffectRequestType.GREEN_SCREEN_REQUEST : mode;
                }
            case 1:
                {
                    CameraFragmentFactory companion = GalleryFragment.Companion;
                    // requireActivity throws when the fragment is not attached, so this provider
                    // must run while it is.
                    return f7_2.b(fragment.requireActivity().getBaseContext());
                }
            case 2:
                // The casts expect thumbnailLoader to hold a Lazy of ThumbnailLoader and
                // mediaValidator a Lazy of TimeFormat; getValue initialises each on first use.
                return new GalleryAdapter((ThumbnailLoader) ((Lazy<?>) fragment.thumbnailLoader).getValue(),
                        (TimeFormat) ((Lazy<?>) fragment.mediaValidator).getValue(), new GalleryFragmentCallbacks(fragment, 2));
            default:
                {
                    CameraFragmentFactory companion = GalleryFragment.Companion;
                    return new GalleryListListener(fragment);
                }
        }
    }
}
