/*
 * Holds a lower-third object effect in parcelable form for a saved session: the shared timing and
 * placement fields, a bitmap URI and a LowerThirdData payload. The constructor passes the common
 * fields to the superclass and then requires uuid, coordinates, bitmap URI and data to be non-null
 * via Checks. equals, hashCode, toString and writeToParcel each cover the same eight fields in
 * declaration order, with data last.
 */
package app.dispatch6;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import app.common.view.AppUtils;
import app.editor.effects.LowerThirdData;
import support.Checks;
import text.StringBuilderUtils;

import com.fenriro.sdk.veui.data.session.SerializableObjectEffect;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

import hashing.HashUtils;

public final class SerializableLowerThirdEffect extends SerializableObjectEffect {
    /**
     * The shared creator class is given 7, a number distinct from those the blur, draw and sticker
     * types pass.
     */
    public static final Parcelable.Creator<SerializableLowerThirdEffect> CREATOR = new SessionParcelCreator(7);
    public final ParcelUuid uuid;
    public final ObjectEffectCoordinatesParams coordinatesParams;
    public final long startOnTimelineMs;
    public final long effectDurationMs;
    public final int timelineIndex;
    public final long creationTimestampMs;
    public final Uri bitmapUri;
    /**
     * Compared, hashed and written through its own equals, hashCode and writeToParcel. Changes to
     * LowerThirdData's shape therefore affect this type's equality and parcel layout.
     */
    public final LowerThirdData data;

    public SerializableLowerThirdEffect(
            ParcelUuid uuid,
            ObjectEffectCoordinatesParams coordinatesParams,
            long startOnTimelineMs,
            long effectDurationMs,
            int timelineIndex,
            long creationTimestampMs,
            Uri bitmapUri,
            LowerThirdData data
    ) {
        // The superclass is built with null as its last argument, before the checks below run.
        // This class keeps its own copies of the common fields for the getters.
        super(uuid, coordinatesParams, startOnTimelineMs, effectDurationMs, timelineIndex, creationTimestampMs, null);
        Checks.check(uuid, "uuid");
        Checks.check(coordinatesParams, "coordinatesParams");
        Checks.check(bitmapUri, "bitmapUri");
        Checks.check(data, "data");
        this.uuid = uuid;
        this.coordinatesParams = coordinatesParams;
        this.startOnTimelineMs = startOnTimelineMs;
        this.effectDurationMs = effectDurationMs;
        this.timelineIndex = timelineIndex;
        this.creationTimestampMs = creationTimestampMs;
        this.bitmapUri = bitmapUri;
        this.data = data;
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
        // A different effect type with the same uuid and timing is never equal, because the
        // instanceof test fails first.
        if (!(obj instanceof SerializableLowerThirdEffect)) {
            return false;
        }
        SerializableLowerThirdEffect serializableLowerThirdEffect = (SerializableLowerThirdEffect) obj;
        if (!Checks.areEqual(this.uuid, serializableLowerThirdEffect.uuid)) {
            return false;
        }
        if (!Checks.areEqual(this.coordinatesParams, serializableLowerThirdEffect.coordinatesParams)) {
            return false;
        }
        if (this.startOnTimelineMs != serializableLowerThirdEffect.startOnTimelineMs) {
            return false;
        }
        if (this.effectDurationMs != serializableLowerThirdEffect.effectDurationMs) {
            return false;
        }
        if (this.timelineIndex != serializableLowerThirdEffect.timelineIndex) {
            return false;
        }
        if (this.creationTimestampMs != serializableLowerThirdEffect.creationTimestampMs) {
            return false;
        }
        if (!Checks.areEqual(this.bitmapUri, serializableLowerThirdEffect.bitmapUri)) {
            return false;
        }
        return Checks.areEqual(this.data, serializableLowerThirdEffect.data);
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
        // The common fields are folded with multiplier 31, then bitmapUri through combineHashUri,
        // and data's hash is added last. uuid, coordinatesParams and data are dereferenced
        // directly, which the constructor's checks allow.
        return this.data.hashCode() + AppUtils.combineHashUri(this.bitmapUri, HashUtils.addLong(this.creationTimestampMs, HashUtils.addInt(this.timelineIndex, HashUtils.addLong(this.effectDurationMs, HashUtils.addLong(this.startOnTimelineMs, (this.coordinatesParams.hashCode() + (this.uuid.hashCode() * 31)) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The output reads LowerThird(uuid=..., ..., data=...), using data's own toString.
        StringBuilder builder = new StringBuilder("LowerThird(uuid=");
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
        builder.append(", data=");
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.check(parcel, "dest");
        parcel.writeParcelable(this.uuid, flags);
        // Coordinates are written inline by their own writeToParcel, without a class name. The
        // reader must read them directly after the uuid.
        this.coordinatesParams.writeToParcel(parcel, flags);
        parcel.writeLong(this.startOnTimelineMs);
        parcel.writeLong(this.effectDurationMs);
        parcel.writeInt(this.timelineIndex);
        parcel.writeLong(this.creationTimestampMs);
        parcel.writeParcelable(this.bitmapUri, flags);
        // data is written inline and last, with no class name or presence marker. The reader must
        // know its type and read it after the bitmap URI.
        this.data.writeToParcel(parcel, flags);
    }
}
