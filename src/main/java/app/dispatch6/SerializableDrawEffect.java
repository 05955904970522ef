/*
 * Holds a drawn object effect in parcelable form for a saved session: the shared timing and
 * placement fields plus a bitmap URI. The constructor passes the common fields to the superclass,
 * then rejects a missing uuid, coordinates or bitmap URI through Checks. equals, hashCode and
 * toString cover the same seven fields, and writeToParcel writes them in declaration order for the
 * reading side of CREATOR to match.
 */
package app.dispatch6;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import support.Checks;
import text.StringBuilderUtils;

import com.fenriro.sdk.veui.data.session.SerializableObjectEffect;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

import hashing.HashUtils;

public final class SerializableDrawEffect extends SerializableObjectEffect {
    /**
     * The shared creator class is given 6 here; the sibling effect types pass other numbers.
     */
    public static final Parcelable.Creator<SerializableDrawEffect> CREATOR = new SessionParcelCreator(6);
    public final ParcelUuid uuid;
    public final ObjectEffectCoordinatesParams coordinatesParams;
    public final long startOnTimelineMs;
    public final long effectDurationMs;
    public final int timelineIndex;
    public final long creationTimestampMs;
    /**
     * The only field beyond the common set. It must be non-null, and it is the last field
     * compared, hashed, printed and written.
     */
    public final Uri bitmapUri;

    public SerializableDrawEffect(
            ParcelUuid uuid,
            ObjectEffectCoordinatesParams coordinatesParams,
            long startOnTimelineMs,
            long effectDurationMs,
            int timelineIndex,
            long creationTimestampMs,
            Uri bitmapUri
    ) {
        // super runs before the checks, so the superclass receives the values unvalidated and gets
        // null as its last argument.
        super(uuid, coordinatesParams, startOnTimelineMs, effectDurationMs, timelineIndex, creationTimestampMs, null);
        Checks.check(uuid, "uuid");
        Checks.check(coordinatesParams, "coordinatesParams");
        Checks.check(bitmapUri, "bitmapUri");
        this.uuid = uuid;
        this.coordinatesParams = coordinatesParams;
        this.startOnTimelineMs = startOnTimelineMs;
        this.effectDurationMs = effectDurationMs;
        this.timelineIndex = timelineIndex;
        this.creationTimestampMs = creationTimestampMs;
        this.bitmapUri = bitmapUri;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test rejects null and any other effect type, so a blur effect and a draw
        // effect with identical common fields are never equal.
        if (!(obj instanceof SerializableDrawEffect)) {
            return false;
        }
        SerializableDrawEffect serializableDrawEffect = (SerializableDrawEffect) obj;
        if (!Checks.areEqual(this.uuid, serializableDrawEffect.uuid)) {
            return false;
        }
        if (!Checks.areEqual(this.coordinatesParams, serializableDrawEffect.coordinatesParams)) {
            return false;
        }
        if (this.startOnTimelineMs != serializableDrawEffect.startOnTimelineMs) {
            return false;
        }
        if (this.effectDurationMs != serializableDrawEffect.effectDurationMs) {
            return false;
        }
        if (this.timelineIndex != serializableDrawEffect.timelineIndex) {
            return false;
        }
        if (this.creationTimestampMs != serializableDrawEffect.creationTimestampMs) {
            return false;
        }
        return Checks.areEqual(this.bitmapUri, serializableDrawEffect.bitmapUri);
    }

    @Override
    public final ObjectEffectCoordinatesParams getCoordinatesParams() {
        return this.coordinatesParams;
    }

    @Override
    public final long getCreationTimestampMs() {
        return this.creationTimestampMs;
    }

    @Override
    public final long getEffectDurationMs() {
        return this.effectDurationMs;
    }

    @Override
    public final long getStartOnTimelineMs() {
        return this.startOnTimelineMs;
    }

    @Override
    public final int getTimelineIndex() {
        return this.timelineIndex;
    }

    @Override
    public final ParcelUuid getUuid() {
        return this.uuid;
    }

    @Override
    public final int hashCode() {
        // bitmapUri is hashed by direct dereference and added last. The earlier fields are folded
        // with multiplier 31 in declaration order, matching the fields that equals compares.
        return this.bitmapUri.hashCode() + HashUtils.addLong(this.creationTimestampMs, HashUtils.addInt(this.timelineIndex, HashUtils.addLong(this.effectDurationMs, HashUtils.addLong(this.startOnTimelineMs, (this.coordinatesParams.hashCode() + (this.uuid.hashCode() * 31)) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Draw(uuid=");
        builder.append(this.uuid);
        builder.append(", coordinatesParams=");
        builder.append(this.coordinatesParams);
        builder.append(", startOnTimelineMs=");
        builder.append(this.startOnTimelineMs);
        StringBuilderUtils.appendBetween(builder, ", effectDurationMs=", this.effectDurationMs, ", timelineIndex=");
        builder.append(this.timelineIndex);
        builder.append(", creationTimestampMs=");
        builder.append(this.creationTimestampMs);
        builder.append(", bitmapUri=");
        builder.append(this.bitmapUri);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.check(parcel, "dest");
        parcel.writeParcelable(this.uuid, flags);
        // Coordinates are written in place by their own writeToParcel, without the class name that
        // writeParcelable would add. The reader must expect them immediately after the uuid.
        this.coordinatesParams.writeToParcel(parcel, flags);
        parcel.writeLong(this.startOnTimelineMs);
        parcel.writeLong(this.effectDurationMs);
        parcel.writeInt(this.timelineIndex);
        parcel.writeLong(this.creationTimestampMs);
        // Written last. Any field added to this type has to be written and read in the same
        // position on both sides.
        parcel.writeParcelable(this.bitmapUri, flags);
    }
}
