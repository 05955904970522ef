/*
 * Bundles several zero-argument actions for one gallery fragment into a single class and picks one
 * by the kind number given at construction. Depending on kind, d() builds a GalleryScrollListener
 * for the fragment, calls vibrate(2L) on the view model's supplier, passes the fragment to f7_2.b,
 * reads the page's GalleryArgs back from the fragment's stored values, or returns the media type
 * from its parameters.
 */
package app.gallery.ui;

import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.f7_2;

public final class GalleryLambda implements Tl.a_2 {

    public final GalleryFragment fragment;

    public final int kind;

    public GalleryLambda(GalleryFragment galleryFragment, int i) {
        this.kind = i;
        this.fragment = galleryFragment;
    }

    @Override
    public final Object d() {
        // Kinds 0 to 3 each have their own branch. Any other value, negative or above 3, falls to
        // the default branch.
        switch (this.kind) {
            case 0:
                GalleryFragmentFactory companion = GalleryFragment.Companion;
                return new GalleryScrollListener(this.fragment);
            case 1:
                GalleryFragmentFactory companion2 = GalleryFragment.Companion;
                GalleryFragment galleryFragment = this.fragment;
                galleryFragment.getViewModel().getCacheDirectorySupplier().vibrate(2L);
                return El.C_2.a;
            case 2:
                GalleryFragmentFactory companion3 = GalleryFragment.Companion;
                return f7_2.b(this.fragment);
            case 3:
                GalleryFragmentFactory companion4 = GalleryFragment.Companion;
                Parcelable parcelable = this.fragment.z0().getParcelable("GALLERY_ARGS");
                // A missing GALLERY_ARGS entry fails at once with IllegalArgumentException instead
                // of returning null. The cast assumes the stored value is the GalleryArgs that
                // GalleryFragmentFactory passes.
                if (parcelable != null) {
                    return (GalleryArgs) parcelable;
                }
                throw new IllegalArgumentException("'parcelable' data must be set!");
            default:
                GalleryFragmentFactory companion5 = GalleryFragment.Companion;
                // Reads the media type through getGalleryParams rather than straight from the
                // stored arguments.
                return this.fragment.getGalleryParams().galleryMediaType;
        }
    }
}
