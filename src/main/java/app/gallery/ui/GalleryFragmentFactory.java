/*
 * Creates the gallery page and the pager page, passing each its settings paired with a fixed key
 * string. GalleryLambda kind 3 reads the GALLERY_ARGS value back from the gallery fragment through
 * z0().
 */
package app.gallery.ui;

import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

public class GalleryFragmentFactory {
    public static GalleryFragment createGalleryFragment(GalleryArgs galleryArgs) {
        GalleryFragment fragment = new GalleryFragment();
        fragment.D0(h6_2.b(new El.l("GALLERY_ARGS", galleryArgs)));
        return fragment;
    }

    public static GalleryPagerFragment createMediaFragment(AnimationSettings animationSettings) {
        GalleryPagerFragment fragment = new GalleryPagerFragment();
        fragment.D0(h6_2.b(new El.l("EXTRA_ARGUMENTS", animationSettings)));
        return fragment;
    }
}
