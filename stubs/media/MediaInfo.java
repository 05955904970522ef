// Stand-in for the media metadata of the media3 ExoPlayer library (not served), not the real one.
package media;

/** A media item's metadata; the callers only use the empty one. */
public class MediaInfo {
    public static final MediaInfo EMPTY = new MediaInfo();
}
