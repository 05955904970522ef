// The media3 MediaItem under a renamed name: builds the real androidx.media3 MediaItem from its parts.
package media;

import androidx.media3.common.MediaItem;

/** One item to play: its id, clipping, where it is read from (null for none), live settings and metadata. */
public final class MediaEntry {
    public final String mediaId;
    public final ClipProperties clipping;
    public final LocalSource localSource;
    public final LiveSettings liveSettings;
    public final MediaInfo mediaInfo;
    public final RequestInfo requestInfo;
    /** The real media item. */
    public final MediaItem item;

    public MediaEntry(String mediaId, ClipProperties clipping, LocalSource localSource,
            LiveSettings liveSettings, MediaInfo mediaInfo, RequestInfo requestInfo) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localSource = localSource;
        this.liveSettings = liveSettings;
        this.mediaInfo = mediaInfo;
        this.requestInfo = requestInfo;
        this.item = item(mediaId, clipping, localSource, liveSettings, mediaInfo, requestInfo);
    }

    /** The real media item of the given parts (localSource null: an item with no uri). */
    public static MediaItem item(String mediaId, ClipRange clipping, LocalSource localSource,
            LiveSettings liveSettings, MediaInfo mediaInfo, RequestInfo requestInfo) {
        MediaItem.Builder builder = new MediaItem.Builder()
                .setMediaId(mediaId)
                .setClippingConfiguration(clipping.configuration)
                .setLiveConfiguration(liveSettings.configuration)
                .setMediaMetadata(mediaInfo.metadata)
                .setRequestMetadata(requestInfo.metadata);
        if (localSource != null) {
            builder.setUri(localSource.uri).setMimeType(localSource.mimeType).setImageDurationMs(localSource.imageDurationMs);
        }
        return builder.build();
    }
}
