package app.media;

import android.net.Uri;

import java.util.Objects;

/**
 * Key of a cached start or end time of a source: its uri, whether the start time is meant and the
 * bound searched from (Long.MIN_VALUE for a start, Long.MAX_VALUE for an end).
 */
public final class GenerateTrackTask {
    public final Uri uri;
    public final boolean isStart;
    public final long bound;

    public GenerateTrackTask(Uri uri, boolean isStart, long bound) {
        this.uri = uri;
        this.isStart = isStart;
        this.bound = bound;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenerateTrackTask)) {
            return false;
        }
        GenerateTrackTask key = (GenerateTrackTask) other;
        return isStart == key.isStart && bound == key.bound && Objects.equals(uri, key.uri);
    }

    @Override
    public int hashCode() {
        return (uri.hashCode() * 31 + Boolean.hashCode(isStart)) * 31 + Long.hashCode(bound);
    }

    @Override
    public String toString() {
        return "GenerateTrackTask(uri=" + uri + ", isStart=" + isStart + ", bound=" + bound + ")";
    }
}
