/*
 * Value holder for a list of gallery resources and a flag, with equality and hash over both
 * fields.
 */
package app.gallery.ui;

import app.media2.GalleryResource;

import java.util.ArrayList;

public final class GalleryContentState extends CachedVerification {
    public final ArrayList<GalleryResource> items;
    public final boolean isAlbumChanged;

    public GalleryContentState(ArrayList<GalleryResource> arrayList, boolean z) {
        this.isAlbumChanged = z;
        this.items = arrayList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The flag must match and the lists must hold equal items in the same order.
        if (this != obj) {
            return (obj instanceof GalleryContentState) && this.isAlbumChanged == ((GalleryContentState) obj).isAlbumChanged && this.items.equals(((GalleryContentState) obj).items);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash is the list hash plus 31 times the flag hash; Boolean.hashCode gives 1231 for true,
        // so true adds 38161.
        return this.items.hashCode() + (Boolean.hashCode(this.isAlbumChanged) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Content(isAlbumChanged=" + this.isAlbumChanged + ", items=" + this.items + ")";
    }
}
