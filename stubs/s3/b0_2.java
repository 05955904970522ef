// Stand-in for the progressive media source of the media3 ExoPlayer library (not served), not the real source.
package s3;

/**
 * One media item read from a data source with the given factories; the stand-in player only
 * keeps it, so the parts are held and nothing is loaded.
 */
public class b0_2 {
    public final Object mediaItem;
    public final Object dataSourceFactory;
    public final Object extractorsFactory;
    public final Object drmSessionManager;
    public final Object loadErrorHandlingPolicy;
    public final int continueLoadingCheckIntervalBytes;
    public final Object extra;

    public b0_2(Object mediaItem, Object dataSourceFactory, Object extractorsFactory, Object drmSessionManager,
                Object loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes, Object extra) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.extra = extra;
    }
}
