/*
 * Immutable event that pairs a track id with a File, with value equality over both fields.
 */
package app.prirenix;

import app.common.kotlin.Intrinsics;

import java.io.File;

public final class DownloadSuccess extends ClippingEvent {
    public final String trackId;
    public final File file;

    /**
     * The file comes first in this constructor, although trackId is the first field. Only trackId
     * is null-checked.
     */
    public DownloadSuccess(File file, String trackId) {
        super();
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        this.trackId = trackId;
        this.file = file;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DownloadSuccess)) {
                return false;
            }
            DownloadSuccess downloadSuccess = (DownloadSuccess) obj;
            if (!Intrinsics.areEqual(this.trackId, downloadSuccess.trackId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.file, downloadSuccess.file)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal events share a hash.
        return this.file.hashCode() + (this.trackId.hashCode() * 31);
    }

    public final String toString() {
        return "Success(trackId=" + this.trackId + ", file=" + this.file + ')';
    }
}
