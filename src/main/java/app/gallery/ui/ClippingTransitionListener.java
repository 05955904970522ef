package app.gallery.ui;

/**
 * The result handler that the gallery pager keeps a weak reference to (GalleryPagerFragment
 * getResultHandler).
 */
public interface ClippingTransitionListener {
}
