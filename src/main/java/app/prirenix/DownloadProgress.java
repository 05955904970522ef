/*
 * Immutable event that reports an integer progress value for a track, with value equality over
 * both fields.
 */
package app.prirenix;

import app.common.kotlin.Intrinsics;

public final class DownloadProgress extends ClippingEvent {
    public final String trackId;
    public final int progress;

    public DownloadProgress(String trackId, int progress) {
        super();
        // Only trackId is null-checked; progress has no range check.
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        this.trackId = trackId;
        this.progress = progress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        if (!Intrinsics.areEqual(this.trackId, downloadProgress.trackId)) {
            return false;
        }
        return this.progress == downloadProgress.progress;
    }

    public final int hashCode() {
        // The hash is 31 times the trackId hash plus the progress value. For example, a trackId
        // hash of 2 and a progress of 50 give 62 + 50 = 112.
        return Integer.hashCode(this.progress) + (this.trackId.hashCode() * 31);
    }

    public final String toString() {
        return "Progress(trackId=" + this.trackId + ", progress=" + this.progress + ")";
    }
}
