/*
 * A field-less CachedVerification subtype used through its one shared INSTANCE.
 */
package app.gallery.ui;

public final class EmptyGalleryContent extends CachedVerification {
    public static final EmptyGalleryContent INSTANCE = new EmptyGalleryContent();
}
