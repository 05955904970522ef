/*
 * Immutable timeline overlay built from a StickerItem: it holds a UUID, start, duration, timeline
 * index, placement coordinates, creation time, the StickerItem parameters and a bitmap, and
 * exposes them through the OverlayEffect2 getters. copy derives a new instance with some of the
 * timing and placement fields replaced, while the uuid, params and bitmap carry over unchanged.
 */
package effects;

import android.graphics.Bitmap;
import android.os.ParcelUuid;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

import app.editor.effects.StickerItem;

public final class InteractionEffect extends OverlayEffect2 {
    public final Bitmap bitmap;
    public final ObjectEffectCoordinatesParams coordinatesParams;
    public final long creationTimestampMs;
    public final long effectDurationMs;
    public final StickerItem params;
    public final long startOnTimelineMs;
    public final int timelineIndex;
    public final ParcelUuid uuid;

    /**
     * Unlike the other effect constructors, none of the arguments goes through l.f here, so every
     * reference is stored as given; j is the start, j2 the duration, j3 the creation time and i
     * the timeline index.
     */
    public InteractionEffect(ParcelUuid uuid, long j, long j2, int i, ObjectEffectCoordinatesParams objectEffectCoordinatesParams, long j3, StickerItem stickerItem, Bitmap bitmap) {
        this.uuid = uuid;
        this.startOnTimelineMs = j;
        this.effectDurationMs = j2;
        this.timelineIndex = i;
        this.coordinatesParams = objectEffectCoordinatesParams;
        this.creationTimestampMs = j3;
        this.params = stickerItem;
        this.bitmap = bitmap;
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
     * Bits 2, 4, 8, 16 and 32 in switchingField each keep the source's start, duration, timeline
     * index, coordinates and creation time instead of the argument. Example: mask 6 takes the
     * index, coordinates and creation time from i, objectEffectCoordinatesParams and j3, but keeps
     * the source's start and duration.
     */
    public static InteractionEffect copy(InteractionEffect interactionEffect, long j, long j2, int i, ObjectEffectCoordinatesParams objectEffectCoordinatesParams, long j3, int switchingField) {
        if ((switchingField & 2) != 0) {
            j = interactionEffect.startOnTimelineMs;
        }
        if ((switchingField & 4) != 0) {
            j2 = interactionEffect.effectDurationMs;
        }
        if ((switchingField & 8) != 0) {
            i = interactionEffect.timelineIndex;
        }
        if ((switchingField & 16) != 0) {
            objectEffectCoordinatesParams = interactionEffect.coordinatesParams;
        }
        if ((switchingField & 32) != 0) {
            j3 = interactionEffect.creationTimestampMs;
        }
        // params and bitmap have no parameters, so the copy refers to the same StickerItem and
        // Bitmap objects as the source.
        StickerItem stickerItem = interactionEffect.params;
        Bitmap bitmap = interactionEffect.bitmap;
        interactionEffect.getClass();
        return new InteractionEffect(interactionEffect.uuid, j, j2, i, objectEffectCoordinatesParams, j3, stickerItem, bitmap);
    }

    public String toString() {
        // Output lists every field in constructor order, as InteractionEffect(uuid=...,
        // params=..., bitmap=...).
        ParcelUuid parcelUuid = this.uuid;
        long j = this.startOnTimelineMs;
        long j2 = this.effectDurationMs;
        int i = this.timelineIndex;
        ObjectEffectCoordinatesParams objectEffectCoordinatesParams = this.coordinatesParams;
        long j3 = this.creationTimestampMs;
        StickerItem stickerItem = this.params;
        Bitmap bitmap = this.bitmap;
        StringBuilder sb = new StringBuilder("InteractionEffect(uuid=");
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
        sb.append(", params=");
        sb.append(stickerItem);
        sb.append(", bitmap=");
        sb.append(bitmap);
        sb.append(")");
        return sb.toString();
    }
}
