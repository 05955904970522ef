package com.fenriro.sdk.ve.thumbs;

import android.net.Uri;
import android.os.ParcelUuid;

import com.fenriro.sdk.core.Rotation;

import kotlin.ranges.LongRange;
import ranges.TimeRange;

/** ThumbVideoRequestParams under its short name; a LongRange is taken as its first to last value. */
public final class m extends ThumbVideoRequestParams {

    public m(ParcelUuid uuid, Uri uri, TimeRange videoTimeRangeMs, Rotation rotation) {
        super(uuid, uri, videoTimeRangeMs, rotation);
    }

    public m(ParcelUuid uuid, Uri uri, LongRange videoTimeRangeMs, Rotation rotation) {
        super(uuid, uri, new TimeRange(videoTimeRangeMs.getFirst(), videoTimeRangeMs.getLast()), rotation);
    }
}
