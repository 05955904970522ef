/*
 * Immutable drawn overlay on the timeline: a UUID, start, duration, timeline index, placement
 * coordinates, creation time and the drawn bitmap. It serves both OverlayEffect2 and
 * OverlayEffect, so getCoordinates and getCoordinatesParams return one and the same object. copy
 * rebuilds an instance with selected timing and placement fields replaced.
 */
package effects;

import Ul.l;

import android.graphics.Bitmap;
import android.os.ParcelUuid;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

public final class DrawEffect extends OverlayEffect2 implements OverlayEffect {
    public final Bitmap bitmap;
    public final ObjectEffectCoordinatesParams coordinatesParams;
    public final long creationTimestampMs;
    public final long effectDurationMs;
    public final long startOnTimelineMs;
    public final int timelineIndex;
    public final ParcelUuid uuid;

    /**
     * j is the start, j2 the duration, j3 the creation time and i the timeline index.
     */
    public DrawEffect(ParcelUuid parcelUuid, long j, long j2, int i, ObjectEffectCoordinatesParams objectEffectCoordinatesParams, long j3, Bitmap bitmap) {
        l.f(parcelUuid, "uuid");
        l.f(objectEffectCoordinatesParams, "coordinatesParams");
        this.uuid = parcelUuid;
        this.startOnTimelineMs = j;
        this.effectDurationMs = j2;
        this.timelineIndex = i;
        this.coordinatesParams = objectEffectCoordinatesParams;
        this.creationTimestampMs = j3;
        this.bitmap = bitmap;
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
     * A set bit keeps the source's value over the argument: 2 start, 4 duration, 8 timeline index,
     * 16 coordinates, 32 creation time. The uuid and bitmap always come from the source. Example:
     * mask 62 returns an instance with all of the source's values, while mask 60 takes only the
     * start from j.
     */
    public static DrawEffect copy(DrawEffect drawEffect, long j, long j2, int i, ObjectEffectCoordinatesParams objectEffectCoordinatesParams, long j3, int switchingField) {
        if ((switchingField & 2) != 0) {
            j = drawEffect.startOnTimelineMs;
        }
        if ((switchingField & 4) != 0) {
            j2 = drawEffect.effectDurationMs;
        }
        if ((switchingField & 8) != 0) {
            i = drawEffect.timelineIndex;
        }
        if ((switchingField & 16) != 0) {
            objectEffectCoordinatesParams = drawEffect.coordinatesParams;
        }
        if ((switchingField & 32) != 0) {
            j3 = drawEffect.creationTimestampMs;
        }
        // There is no parameter for the bitmap, so the copy holds a reference to the source's
        // Bitmap object, not a duplicate of it.
        Bitmap bitmap = drawEffect.bitmap;
        drawEffect.getClass();
        l.f(drawEffect.uuid, "uuid");
        l.f(objectEffectCoordinatesParams, "coordinatesParams");
        return new DrawEffect(drawEffect.uuid, j, j2, i, objectEffectCoordinatesParams, j3, bitmap);
    }

    public String toString() {
        // Field values are appended in the constructor's parameter order, producing
        // DrawEffect(uuid=..., ..., bitmap=...).
        ParcelUuid parcelUuid = this.uuid;
        long j = this.startOnTimelineMs;
        long j2 = this.effectDurationMs;
        int i = this.timelineIndex;
        ObjectEffectCoordinatesParams objectEffectCoordinatesParams = this.coordinatesParams;
        long j3 = this.creationTimestampMs;
        Bitmap bitmap = this.bitmap;
        StringBuilder sb = new StringBuilder("DrawEffect(uuid=");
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
        sb.append(")");
        return sb.toString();
    }
}
