// The media3 ProgressiveMediaSource under its renamed name: wraps a real androidx.media3 ProgressiveMediaSource.
package s3;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.ExtractorsFactory;

/**
 * One media item (V2.x_2) read from a data source (a media3 DataSource.Factory) with the given
 * extractors (a ProgressiveMediaExtractor.Factory or an ExtractorsFactory), DRM session manager,
 * load error policy and loading check interval; source is the real media source.
 */
public class b0_2 {
    public final Object mediaItem;
    public final Object dataSourceFactory;
    public final Object extractorsFactory;
    public final Object drmSessionManager;
    public final Object loadErrorHandlingPolicy;
    public final int continueLoadingCheckIntervalBytes;
    public final Object extra;
    public final MediaSource source;

    public b0_2(Object mediaItem, Object dataSourceFactory, Object extractorsFactory, Object drmSessionManager,
                Object loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes, Object extra) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.extra = extra;
        ProgressiveMediaExtractor.Factory extractors;
        if (extractorsFactory instanceof ProgressiveMediaExtractor.Factory) {
            extractors = (ProgressiveMediaExtractor.Factory) extractorsFactory;
        } else {
            ExtractorsFactory formats = extractorsFactory != null ? (ExtractorsFactory) extractorsFactory : new DefaultExtractorsFactory();
            extractors = playerId -> new androidx.media3.exoplayer.source.BundledExtractorsAdapter(formats);
        }
        ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory((DataSource.Factory) dataSourceFactory, extractors)
                .setContinueLoadingCheckIntervalBytes(continueLoadingCheckIntervalBytes);
        if (drmSessionManager != null) {
            DrmSessionManager drm = (DrmSessionManager) drmSessionManager;
            factory.setDrmSessionManagerProvider(item -> drm);
        }
        if (loadErrorHandlingPolicy != null) {
            factory.setLoadErrorHandlingPolicy((LoadErrorHandlingPolicy) loadErrorHandlingPolicy);
        }
        MediaItem item = mediaItem instanceof V2.x_2 ? ((V2.x_2) mediaItem).item : (MediaItem) mediaItem;
        this.source = factory.createMediaSource(item);
    }
}
