/*
 * Describes the thumbnails planned for one video range. It records which video the range belongs
 * to (uuid), where the range starts on the source and how long it lasts in microseconds, how many
 * thumbs it gets, its rotation, and what fraction of the last thumb slot the range actually fills.
 * The handler creates one per requested video when parameters are set, and thumbsCount sets the
 * size of that video's bitmap list.
 */
package com.fenriro.sdk.ve.thumbs;

import android.os.ParcelUuid;

import com.fenriro.sdk.core.Rotation;

import hashing.HashUtils;
import strings.DefinitionFactory;

import java.util.Objects;

public class SingleVideoRangeThumbsMeta {
    public final long durationMicroSec;

    public final Rotation rotation;
    public final int thumbsCount;
    /**
     * Fractional part of the range length divided by the thumb length, in (0, 1] for a
     * non-negative range; an exact fit or NaN becomes 1.0. For example, a 2.5 s range with 1 s
     * thumbs gets 3 thumbs and 0.5.
     */
    public final double lastThumbRemainderPart;
    public final long startOnSourceMicroSec;

    public final ParcelUuid uuid;

    public SingleVideoRangeThumbsMeta(ParcelUuid parcelUuid, long j11, long j12, int i11, Rotation rotation, double d10) {
        this.uuid = parcelUuid;
        this.startOnSourceMicroSec = j11;
        this.durationMicroSec = j12;
        this.thumbsCount = i11;
        this.rotation = rotation;
        this.lastThumbRemainderPart = d10;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleVideoRangeThumbsMeta)) {
            return false;
        }
        SingleVideoRangeThumbsMeta singleVideoRangeThumbsMeta = (SingleVideoRangeThumbsMeta) other;
        // Double.compare treats NaN as equal to itself and separates 0.0 from -0.0, which matches
        // Double.hashCode below.
        return Objects.equals(this.uuid, singleVideoRangeThumbsMeta.uuid) && this.startOnSourceMicroSec == singleVideoRangeThumbsMeta.startOnSourceMicroSec && this.durationMicroSec == singleVideoRangeThumbsMeta.durationMicroSec && this.thumbsCount == singleVideoRangeThumbsMeta.thumbsCount && this.rotation == singleVideoRangeThumbsMeta.rotation && Double.compare(this.lastThumbRemainderPart, singleVideoRangeThumbsMeta.lastThumbRemainderPart) == 0;
    }

    @Override
    public final int hashCode() {
        // Chains 31-multiplied hashes of uuid, start, duration, count and rotation, then adds the
        // remainder's hash, using the same fields as equals.
        return Double.hashCode(this.lastThumbRemainderPart) + ((this.rotation.hashCode() + HashUtils.combineInt(this.thumbsCount, HashUtils.combineLong(this.durationMicroSec, HashUtils.combineLong(this.startOnSourceMicroSec, this.uuid.hashCode() * 31, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SingleVideoRangeThumbsMeta(uuid=");
        sb2.append(this.uuid);
        sb2.append(", startOnSourceMicroSec=");
        sb2.append(this.startOnSourceMicroSec);
        DefinitionFactory.appendLongField(sb2, ", durationMicroSec=", this.durationMicroSec, ", thumbsCount=");
        return sb2.append(this.thumbsCount).append(", rotation=").append(this.rotation).append(", lastThumbRemainderPart=").append(this.lastThumbRemainderPart)
                .append(")").toString();
    }
}
