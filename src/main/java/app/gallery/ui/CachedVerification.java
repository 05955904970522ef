package app.gallery.ui;

/**
 * What a gallery page shows: its media (GalleryContentState) or nothing to show
 * (EmptyGalleryContent).
 */
public abstract class CachedVerification {
}
