/*
 * Immutable lower-third overlay: a UUID, start, duration, timeline index, placement coordinates,
 * creation time, a rendered bitmap and the LowerThirdData it belongs to. It implements
 * OverlayEffect on top of OverlayEffect2, with getCoordinates and getCoordinatesParams returning
 * the same field. copy derives a changed instance under a bit mask.
 */
package effects;

import Ul.l;

import android.graphics.Bitmap;
import android.os.ParcelUuid;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

import app.editor.effects.LowerThirdData;

public final class LowerThirdEffect extends OverlayEffect2 implements OverlayEffect {
    public final Bitmap bitmap;
    public final ObjectEffectCoordinatesParams coordinatesParams;
    public final long creationTimestampMs;
    public final LowerThirdData data;
    public final long effectDurationMs;
    public final long startOnTimelineMs;
    public final int timelineIndex;
    public final ParcelUuid uuid;

    /**
     * j is the start, j2 the duration, j3 the creation time and i the timeline index; uuid,
     * coordinates and data are passed to l.f, but bitmap is not.
     */
    public LowerThirdEffect(ParcelUuid uuid, long j, long j2, int i, ObjectEffectCoordinatesParams objectEffectCoordinatesParams, long j3, Bitmap bitmap, LowerThirdData lowerThirdData) {
        l.f(uuid, "uuid");
        l.f(objectEffectCoordinatesParams, "coordinatesParams");
        l.f(lowerThirdData, "data");
        this.uuid = uuid;
        this.startOnTimelineMs = j;
        this.effectDurationMs = j2;
        this.timelineIndex = i;
        this.coordinatesParams = objectEffectCoordinatesParams;
        this.creationTimestampMs = j3;
        this.bitmap = bitmap;
        this.data = lowerThirdData;
    }

    @Override
    public Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public ObjectEffectCoordinatesParams getCoordinates() {
        return this.coordinatesParams;
    }

    @Override
    public ObjectEffectCoordinatesParams getCoordinatesParams() {
        return this.coordinatesParams;
    }

    @Override
    public long getCreationTimestampMs() {
        return this.creationTimestampMs;
    }

    @Override
    public boolean getEditable() {
        return true;
    }

    @Override
    public long getEffectDurationMs() {
        return this.effectDurationMs;
    }

    @Override
    public ParcelUuid getStableUuid() {
        return this.uuid;
    }

    @Override
    public long getStartOnTimelineMs() {
        return this.startOnTimelineMs;
    }

    @Override
    public int getTimelineIndex() {
        return this.timelineIndex;
    }

    @Override
    public ParcelUuid getUuid() {
        return this.uuid;
    }

    /**
     * Bits 2, 4, 8, 16 and 32 each keep the source's start, duration, timeline index, coordinates
     * and creation time over the argument; the uuid always comes from the source.
     */
    public static LowerThirdEffect copy(LowerThirdEffect lowerThirdEffect, long j, long j2, int i, ObjectEffectCoordinatesParams objectEffectCoordinatesParams, long j3, int switchingField) {
        if ((switchingField & 2) != 0) {
            j = lowerThirdEffect.startOnTimelineMs;
        }
        if ((switchingField & 4) != 0) {
            j2 = lowerThirdEffect.effectDurationMs;
        }
        if ((switchingField & 8) != 0) {
            i = lowerThirdEffect.timelineIndex;
        }
        if ((switchingField & 16) != 0) {
            objectEffectCoordinatesParams = lowerThirdEffect.coordinatesParams;
        }
        if ((switchingField & 32) != 0) {
            j3 = lowerThirdEffect.creationTimestampMs;
        }
        // There are no parameters for bitmap and data: bit 64 carries the source's bitmap and bit
        // 128 its data, and a clear bit yields null in its place, which then goes to l.f and the
        // constructor. Example: mask 16|64|128 = 208 keeps coordinates, bitmap and data and takes
        // start, duration, index and creation time from the arguments; mask 254 reproduces the
        // source's values.
        Bitmap bitmap = (switchingField & 64) != 0 ? lowerThirdEffect.bitmap : null;
        LowerThirdData lowerThirdData = (switchingField & 128) != 0 ? lowerThirdEffect.data : null;
        lowerThirdEffect.getClass();
        l.f(lowerThirdEffect.uuid, "uuid");
        l.f(objectEffectCoordinatesParams, "coordinatesParams");
        l.f(bitmap, "bitmap");
        l.f(lowerThirdData, "data");
        return new LowerThirdEffect(lowerThirdEffect.uuid, j, j2, i, objectEffectCoordinatesParams, j3, bitmap, lowerThirdData);
    }

    public String toString() {
        // Appends every field in constructor order, data last, as LowerThirdEffect(uuid=...,
        // data=...).
        ParcelUuid parcelUuid = this.uuid;
        long j = this.startOnTimelineMs;
        long j2 = this.effectDurationMs;
        int i = this.timelineIndex;
        ObjectEffectCoordinatesParams objectEffectCoordinatesParams = this.coordinatesParams;
        long j3 = this.creationTimestampMs;
        Bitmap bitmap = this.bitmap;
        LowerThirdData lowerThirdData = this.data;
        StringBuilder sb = new StringBuilder("LowerThirdEffect(uuid=");
        sb.append(parcelUuid);
        sb.append(", startOnTimelineMs=");
        sb.append(j);
        sb.append(", effectDurationMs=");
        sb.append(j2);
        sb.append(", timelineIndex=");
        sb.append(i);
        sb.append(", coordinatesParams=");
        sb.append(objectEffectCoordinatesParams);
        sb.append(", creationTimestampMs=");
        sb.append(j3);
        sb.append(", bitmap=");
        sb.append(bitmap);
        sb.append(", data=");
        sb.append(lowerThirdData);
        sb.append(")");
        return sb.toString();
    }
}
