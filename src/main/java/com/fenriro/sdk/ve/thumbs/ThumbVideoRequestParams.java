/*
 * Immutable request for one video, made of an id, a source Uri, a time range and a rotation,
 * compared field by field and used as an element of ThumbRequestParams lists.
 */
package com.fenriro.sdk.ve.thumbs;

import android.net.Uri;
import android.os.ParcelUuid;

import com.fenriro.sdk.core.Rotation;

public class ThumbVideoRequestParams {
    public final ParcelUuid uuid;
    public final Uri uri;
    public final ranges.TimeRange videoTimeRangeMs;
    public final Rotation rotation;

    public ThumbVideoRequestParams(ParcelUuid uuid, Uri uri, ranges.TimeRange videoTimeRangeMs, Rotation rotation) {
        Ul.l.f(uuid, "uuid");
        Ul.l.f(uri, "uri");
        Ul.l.f(rotation, "rotation");
        this.uuid = uuid;
        this.uri = uri;
        this.videoTimeRangeMs = videoTimeRangeMs;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThumbVideoRequestParams)) return false;

        final ThumbVideoRequestParams otherParams = (ThumbVideoRequestParams) other;
        if (!Ul.l.a(this.uuid, otherParams.uuid)) return false;
        if (!Ul.l.a(this.uri, otherParams.uri)) return false;
        if (!Ul.l.a(this.videoTimeRangeMs, otherParams.videoTimeRangeMs)) return false;
        // Rotation is compared by reference with == rather than with equals.
        return this.rotation == otherParams.rotation;
    }

    @Override
    public int hashCode() {
        // Hashes the four fields in the order equals checks them, each combined with the 31
        // multiplier.
        int result = uuid.hashCode();
        result = 31 * result + uri.hashCode();
        result = 31 * result + videoTimeRangeMs.hashCode();
        result = 31 * result + rotation.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ThumbVideoRequestParams(uuid=" + uuid
                + ", uri=" + uri
                + ", videoTimeRangeMs=" + videoTimeRangeMs
                + ", rotation=" + rotation + ")";
    }
}
