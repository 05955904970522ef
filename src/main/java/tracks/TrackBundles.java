package tracks;

import android.os.Bundle;
import android.os.Parcelable;

import app.media2.ThumbRange;

import media.TrackType;

/** Arguments of the music browser, under the keys the music library launcher reads. */
public final class TrackBundles {

    private TrackBundles() {
    }

    /**
     * The kind of track wanted, the track picked last time (null for none), the shortest track
     * accepted, the video duration, whether the track must be cut to it, the playback position the
     * track starts at, and the music settings.
     */
    public static Bundle create(TrackType type, ThumbRange lastTrack, long minTrackDurationMs, long videoDurationMs,
                                boolean requireCutting, long fromPositionMs, Object musicConfig) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_TRACK_TYPE", type);
        bundle.putParcelable("EXTRA_LAST_PROVIDED_TRACK", lastTrack);
        bundle.putLong("EXTRA_MIN_TRACK_DURATION_MS", minTrackDurationMs);
        bundle.putLong("EXTRA_VIDEO_DURATION_MS", videoDurationMs);
        bundle.putBoolean("EXTRA_REQUIRE_CUTTING", requireCutting);
        bundle.putLong("EXTRA_FROM_POSITION", fromPositionMs);
        if (musicConfig instanceof Parcelable) {
            bundle.putParcelable("EXTRA_MUSIC_CONFIG", (Parcelable) musicConfig);
        }
        return bundle;
    }
}
