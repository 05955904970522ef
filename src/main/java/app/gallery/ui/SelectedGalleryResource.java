/*
 * Pairs a selected gallery resource with its selection number; equality uses only the resource, so
 * the same resource under two different numbers counts as equal.
 */
package app.gallery.ui;

import app.media2.GalleryResource;

public final class SelectedGalleryResource {
    public final GalleryResource resource;
    public final int selectedIndex;

    public SelectedGalleryResource(GalleryResource galleryResource, int i) {
        Ul.l.f(galleryResource, "resource");
        this.resource = galleryResource;
        this.selectedIndex = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedGalleryResource)) {
            return false;
        }
        return Ul.l.a(this.resource, ((SelectedGalleryResource) obj).resource);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes only the resource, matching equals, which also ignores selectedIndex.
        return this.resource.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SelectedGalleryResource(resource=" + this.resource + ", selectedIndex=" + this.selectedIndex + ")";
    }
}
