// Stand-in for the media item of the media3 ExoPlayer library (not served), not the real one.
package media;

/** One item to play: its id, clipping, where it is read from (null for none), live settings and metadata. */
public final class MediaEntry {
    public final String mediaId;
    public final ClipProperties clipping;
    public final LocalSource localSource;
    public final LiveSettings liveSettings;
    public final MediaInfo mediaInfo;
    public final RequestInfo requestInfo;

    public MediaEntry(String mediaId, ClipProperties clipping, LocalSource localSource,
            LiveSettings liveSettings, MediaInfo mediaInfo, RequestInfo requestInfo) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localSource = localSource;
        this.liveSettings = liveSettings;
        this.mediaInfo = mediaInfo;
        this.requestInfo = requestInfo;
    }
}
