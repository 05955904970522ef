package com.fenriro.sdk.ve.thumbs;

import android.os.ParcelUuid;

import com.fenriro.sdk.core.Rotation;

/**
 * SingleVideoRangeThumbsMeta under its short name: a is the video id, b its start on the source
 * (µs), c its duration (µs), d its thumb count, e its rotation and f the part of the last thumb it
 * fills.
 */
public final class i_2 extends SingleVideoRangeThumbsMeta {

    public final ParcelUuid a;
    public final long b;
    public final long c;
    public final int d;
    public final Rotation e;
    public final double f;

    public i_2(ParcelUuid uuid, long startOnSourceMicroSec, long durationMicroSec, int thumbsCount, Rotation rotation, double lastThumbRemainderPart) {
        super(uuid, startOnSourceMicroSec, durationMicroSec, thumbsCount, rotation, lastThumbRemainderPart);
        this.a = uuid;
        this.b = startOnSourceMicroSec;
        this.c = durationMicroSec;
        this.d = thumbsCount;
        this.e = rotation;
        this.f = lastThumbRemainderPart;
    }
}
