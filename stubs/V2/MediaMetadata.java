// The media3 MediaMetadata; the same as media.MediaInfo (which holds the real androidx.media3 metadata).
package V2;

public final class MediaMetadata extends media.MediaInfo {
    /** The empty metadata. */
    public static final MediaMetadata B = new MediaMetadata();
}
