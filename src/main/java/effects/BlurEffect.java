/*
 * Blur region placed on the timeline: its UUID, start and duration, timeline index, placement
 * coordinates, creation time, title and title index, shape type, an optional mask bitmap and a
 * square size. All fields but selected are final. The getters serve the overridden OverlayEffect2
 * members, and copy builds a changed instance from an existing one under a bit mask. equals,
 * hashCode and toString all cover the same twelve fields in the same order.
 */
package effects;

import Ul.l;

import android.graphics.Bitmap;
import android.os.ParcelUuid;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.domain.effects.ObjectEffect;

public final class BlurEffect extends OverlayEffect2 {
    public final ObjectEffectCoordinatesParams coordinatesParams;
    public final long creationTimestampMs;
    public final long effectDurationMs;
    public final Bitmap maskBitmap;
    /**
     * The only field that is not final; because equals and hashCode both read it, flipping it
     * changes the equality and the hash of an existing instance.
     */
    public boolean selected;
    public final long startOnTimelineMs;
    public final int squareSize;
    public final String title;
    public final int titleIndex;
    public final int timelineIndex;
    public final ObjectEffect.BlurEffect.ShapeType type;
    public final ParcelUuid uuid;

    /**
     * Parameters j, j2 and j3 are the start, the duration and the creation time; i is the timeline
     * index, i2 the title index and i3 the square size.
     */
    public BlurEffect(ParcelUuid uuid, long j, long j2, int i, ObjectEffectCoordinatesParams objectEffectCoordinatesParams, long j3, boolean z, String str, int i2, ObjectEffect.BlurEffect.ShapeType shapeType, Bitmap bitmap, int i3) {
        super();
        l.f(uuid, "uuid");
        l.f(objectEffectCoordinatesParams, "coordinatesParams");
        l.f(str, "title");
        l.f(shapeType, "type");
        this.uuid = uuid;
        this.startOnTimelineMs = j;
        this.effectDurationMs = j2;
        this.timelineIndex = i;
        this.coordinatesParams = objectEffectCoordinatesParams;
        this.creationTimestampMs = j3;
        this.selected = z;
        this.title = str;
        this.titleIndex = i2;
        this.type = shapeType;
        this.maskBitmap = bitmap;
        this.squareSize = i3;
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
     * Each set bit in switchingField keeps the source's value instead of the argument: 2 start, 4
     * duration, 8 timeline index, 16 coordinates, 32 creation time, 64 selected. The uuid, title,
     * title index, type, mask bitmap and square size always come from the source. Example: mask
     * 2|4|8|16|32 = 62 keeps every field except selected, which then comes from z, so copy(b, 0,
     * 0, 0, null, 0, true, 62) yields b marked as selected.
     */
    public static BlurEffect copy(BlurEffect blurEffect, long j, long j2, int i, ObjectEffectCoordinatesParams objectEffectCoordinatesParams, long j3, boolean z, int switchingField) {
        if ((switchingField & 2) != 0) {
            j = blurEffect.startOnTimelineMs;
        }
        if ((switchingField & 4) != 0) {
            j2 = blurEffect.effectDurationMs;
        }
        if ((switchingField & 8) != 0) {
            i = blurEffect.timelineIndex;
        }
        if ((switchingField & 16) != 0) {
            objectEffectCoordinatesParams = blurEffect.coordinatesParams;
        }
        if ((switchingField & 32) != 0) {
            j3 = blurEffect.creationTimestampMs;
        }
        if ((switchingField & 64) != 0) {
            z = blurEffect.selected;
        }
        String str = blurEffect.title;
        int i2 = blurEffect.titleIndex;
        ObjectEffect.BlurEffect.ShapeType shapeType = blurEffect.type;
        Bitmap bitmap = blurEffect.maskBitmap;
        int i3 = blurEffect.squareSize;
        blurEffect.getClass();
        l.f(blurEffect.uuid, "uuid");
        l.f(objectEffectCoordinatesParams, "coordinatesParams");
        l.f(str, "title");
        l.f(shapeType, "type");
        return new BlurEffect(blurEffect.uuid, j, j2, i, objectEffectCoordinatesParams, j3, z, str, i2, shapeType, bitmap, i3);
    }

    @Override
    public boolean equals(Object other) {
        // Fields are checked in the order of the constructor's parameters, and the first
        // difference returns false.
        if (this == other) {
            return new Boolean(true).booleanValue();
        }
        if (!(other instanceof BlurEffect)) {
            return new Boolean(false).booleanValue();
        }
        BlurEffect blurEffect = (BlurEffect) other;
        if (!l.a(this.uuid, blurEffect.uuid)) {
            return new Boolean(false).booleanValue();
        }
        if (this.startOnTimelineMs != blurEffect.startOnTimelineMs) {
            return new Boolean(false).booleanValue();
        }
        if (this.effectDurationMs != blurEffect.effectDurationMs) {
            return new Boolean(false).booleanValue();
        }
        if (this.timelineIndex != blurEffect.timelineIndex) {
            return new Boolean(false).booleanValue();
        }
        if (!l.a(this.coordinatesParams, blurEffect.coordinatesParams)) {
            return new Boolean(false).booleanValue();
        }
        if (this.creationTimestampMs != blurEffect.creationTimestampMs) {
            return new Boolean(false).booleanValue();
        }
        if (this.selected != blurEffect.selected) {
            return new Boolean(false).booleanValue();
        }
        if (!l.a(this.title, blurEffect.title)) {
            return new Boolean(false).booleanValue();
        }
        if (this.titleIndex != blurEffect.titleIndex) {
            return new Boolean(false).booleanValue();
        }
        if (!l.a(this.type, blurEffect.type)) {
            return new Boolean(false).booleanValue();
        }
        if (!l.a(this.maskBitmap, blurEffect.maskBitmap)) {
            return new Boolean(false).booleanValue();
        }
        return (this.squareSize == blurEffect.squareSize) ? new Boolean(true).booleanValue() : new Boolean(false).booleanValue();
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field; a long is reduced to an int as the
        // XOR of its high and low halves. Example: a start of 0x100000002 gives (int)(0x100000002
        // ^ 0x1) = 3.
        int hashCode = this.uuid.hashCode() * 31;
        long j = this.startOnTimelineMs;
        int i2 = (hashCode + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.effectDurationMs;
        int i3 = (((i2 + ((int) (j2 ^ (j2 >>> 32)))) * 31) + this.timelineIndex) * 31;
        int hashCode2 = (this.coordinatesParams.hashCode() + i3) * 31;
        long j3 = this.creationTimestampMs;
        int i4 = (hashCode2 + ((int) (j3 ^ (j3 >>> 32)))) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so selecting an effect alters
        // its hash.
        int c = (((i4 + Boolean.hashCode(this.selected)) * 31) + this.title.hashCode()) * 31;
        int i6 = (((c + this.titleIndex) * 31) + this.type.hashCode()) * 31;
        // maskBitmap may be null, as the constructor accepts null, and a null mask
        // contributes 0.
        return ((i6 + (this.maskBitmap == null ? 0 : this.maskBitmap.hashCode())) * 31) + Integer.hashCode(this.squareSize);
    }

    public String toString() {
        // Fields are read into locals first and then appended in the same order equals checks
        // them, giving BlurEffect(uuid=..., ..., squareSize=...).
        long j = this.startOnTimelineMs;
        long j2 = this.effectDurationMs;
        int i = this.timelineIndex;
        ObjectEffectCoordinatesParams objectEffectCoordinatesParams = this.coordinatesParams;
        long j3 = this.creationTimestampMs;
        boolean z = this.selected;
        String str = this.title;
        int i2 = this.titleIndex;
        ObjectEffect.BlurEffect.ShapeType shapeType = this.type;
        Bitmap bitmap = this.maskBitmap;
        int i3 = this.squareSize;
        StringBuilder sb = new StringBuilder("BlurEffect(uuid=");
        sb.append(this.uuid);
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
        sb.append(", selected=");
        sb.append(z);
        sb.append(", title=");
        sb.append(str);
        sb.append(", titleIndex=");
        sb.append(i2);
        sb.append(", type=");
        sb.append(shapeType);
        sb.append(", maskBitmap=");
        sb.append(bitmap);
        sb.append(", squareSize=");
        sb.append(i3);
        sb.append(")");
        return sb.toString();
    }
}
