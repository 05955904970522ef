package gallery;

/** The media picker's settings (one per app); the callers only register it. */
public final class GallerySettings {
}
