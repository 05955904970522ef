package app.media6;

/** The kinds of media a gallery lists. */
public enum GalleryMediaType {
    Image,
    Video
}
