package captions;

/** Receives the captions screen's request to open the gallery (to add videos before captioning). */
public interface CaptionsListener {
    void onGalleryRequested(boolean open);
}
