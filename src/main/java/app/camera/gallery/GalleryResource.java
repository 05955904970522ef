package app.camera.gallery;

import mediapicker.MediaItem;

/** One item of the camera screen's gallery strip: the picked media and whether it is selected. */
public final class GalleryResource {
    public final MediaItem media;
    public final boolean selected;

    public GalleryResource(MediaItem media, boolean selected) {
        this.media = media;
        this.selected = selected;
    }
}
