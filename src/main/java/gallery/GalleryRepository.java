package gallery;

/**
 * The gallery's media, as the gallery screens read it (the media-store loader).
 */
public interface GalleryRepository extends MediaSource {
}
