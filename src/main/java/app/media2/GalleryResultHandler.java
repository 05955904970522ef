package app.media2;

/**
 * Host that takes media picked in the gallery (the video creation activity). A marker: the
 * screens cast it to the activity to hand the picked items over.
 */
public interface GalleryResultHandler {
}
