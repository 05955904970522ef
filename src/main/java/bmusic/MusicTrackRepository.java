package bmusic;

import analytics.AnalyticsTracker;

/** The music catalogue's tracks: their source and the tracker the track events go to. */
public final class MusicTrackRepository {
    public final MusicTrackSource source;
    public final AnalyticsTracker analyticsTracker;

    public MusicTrackRepository(MusicTrackSource source, AnalyticsTracker analyticsTracker) {
        this.source = source;
        this.analyticsTracker = analyticsTracker;
    }
}
