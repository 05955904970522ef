package mediapicker;

/** Gives the media picker its media; bound as "mediaDataProvider" and "openFromGalleryMediaDataProvider". */
public interface MediaDataProvider {
}
