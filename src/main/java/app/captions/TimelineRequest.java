/*
 * Identifies one recording request by timeline index, uuid and start position in milliseconds;
 * SeekCoroutine subtracts startPositionMs from a seek position to get the recording offset.
 */
package app.captions;

import android.os.ParcelUuid;

import hashing.HashUtils;

import java.io.File;

public final class TimelineRequest {
    public final int timelineIndex;
    public final ParcelUuid uuid;
    public final long startPositionMs;
    /**
     * Starts null and can be assigned later; since equals and hashCode include it, setting it
     * changes both, so an instance must not be changed while stored as a hash key.
     */
    public File file;

    public TimelineRequest(int timelineIndex, ParcelUuid parcelUuid, long startPositionMs) {
        this.timelineIndex = timelineIndex;
        this.uuid = parcelUuid;
        this.startPositionMs = startPositionMs;
        this.file = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimelineRequest)) {
            return false;
        }
        TimelineRequest timelineRequest = (TimelineRequest) other;
        return this.timelineIndex == timelineRequest.timelineIndex && Ul.l.a(this.uuid, timelineRequest.uuid) && this.startPositionMs == timelineRequest.startPositionMs && Ul.l.a(this.file, timelineRequest.file);
    }

    @Override
    public final int hashCode() {
        // uuid is hashed without a null check, so it must be non-null.
        int hash = HashUtils.combine(this.startPositionMs, (this.uuid.hashCode() + (Integer.hashCode(this.timelineIndex) * 31)) * 31, 31);
        File file = this.file;
        return hash + (file == null ? 0 : file.hashCode());
    }

    @Override
    public final String toString() {
        return "Request(timelineIndex=" + this.timelineIndex + ", uuid=" + this.uuid + ", startPositionMs=" + this.startPositionMs + ", file=" + this.file + ")";
    }
}
