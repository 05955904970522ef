/*
 * One-argument functions chosen by id: ids 0 to 3 take a Boolean and return El.C_2.a, and id 4
 * takes a GalleryResource and returns whether its validation result is null. Each id has exactly
 * one static instance.
 */
package app.gallery.ui;

import app.media2.GalleryResource;

public final class ResourcePredicate implements Tl.k_2 {
    public static final ResourcePredicate hasNoSource;
    public static final ResourcePredicate onAlbumToggled;
    public static final ResourcePredicate onFlashToggled;
    public static final ResourcePredicate onPlaybackToggled;
    public static final ResourcePredicate onSyncToggled;
    public final int id;

    static {
        onAlbumToggled = new ResourcePredicate(0);
        onPlaybackToggled = new ResourcePredicate(1);
        onFlashToggled = new ResourcePredicate(2);
        onSyncToggled = new ResourcePredicate(3);
        hasNoSource = new ResourcePredicate(4);
    }

    public ResourcePredicate(int i) {
        this.id = i;
    }

    @Override
    public final Object a(Object obj) {
        // For ids 0 to 3 the argument must be a non-null Boolean: another type fails the cast with
        // ClassCastException and null throws NullPointerException on unboxing.
        switch (this.id) {
            case 0:
                ((Boolean) obj).booleanValue();
                break;
            case 1:
                ((Boolean) obj).booleanValue();
                break;
            case 2:
                ((Boolean) obj).booleanValue();
                break;
            case 3:
                ((Boolean) obj).booleanValue();
                break;
            default:
                GalleryResource galleryResource = (GalleryResource) obj;
                Ul.l.f(galleryResource, "it");
                // Any result at all, VALID_FILE included, gives false; only a null result gives
                // true.
                return Boolean.valueOf(galleryResource.getValidationResult() == null);
        }
        return El.C_2.a;
    }
}
