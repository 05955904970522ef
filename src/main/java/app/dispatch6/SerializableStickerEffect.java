/*
 * Holds a sticker object effect in parcelable form for a saved session: the shared timing and
 * placement fields plus the sticker's URI, title, a high-resolution flag and its URL. The
 * constructor passes the common fields to the superclass, then requires uuid, coordinates, URI,
 * title and hiResUrl to be non-null via Checks. equals, hashCode, toString and writeToParcel each
 * cover all ten fields in declaration order.
 */
package app.dispatch6;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import app.common.view.AppUtils;
import support.Checks;
import text.StringBuilderUtils;

import com.fenriro.sdk.veui.data.session.SerializableObjectEffect;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

import hashing.HashUtils;

public final class SerializableStickerEffect extends SerializableObjectEffect {
    /**
     * The shared creator class is given 8, a number distinct from the other session effect types.
     */
    public static final Parcelable.Creator<SerializableStickerEffect> CREATOR = new SessionParcelCreator(8);
    public final ParcelUuid uuid;
    public final ObjectEffectCoordinatesParams coordinatesParams;
    public final long startOnTimelineMs;
    public final long effectDurationMs;
    public final int timelineIndex;
    public final long creationTimestampMs;
    public final Uri uri;
    public final String title;
    /**
     * Stored independently of hiResUrl, which is required even when this flag is false.
     */
    public final boolean isHiRes;
    public final String hiResUrl;

    /**
     * The parameter order differs from the field order. timelineIndex, the three times and the URI
     * come before uuid and coordinates, and hiResUrl precedes isHiRes, so positional calls must
     * follow this list and not the fields.
     */
    public SerializableStickerEffect(
            int timelineIndex,
            long startOnTimelineMs,
            long effectDurationMs,
            long creationTimestampMs,
            Uri uri,
            ParcelUuid uuid,
            ObjectEffectCoordinatesParams coordinatesParams,
            String title,
            String hiResUrl,
            boolean isHiRes
    ) {
        // super receives the values in its own order, with null as its last argument, before the
        // null checks below run.
        super(uuid, coordinatesParams, startOnTimelineMs, effectDurationMs, timelineIndex, creationTimestampMs, null);
        Checks.check(uuid, "uuid");
        Checks.check(coordinatesParams, "coordinatesParams");
        Checks.check(uri, "uri");
        Checks.check(title, "title");
        Checks.check(hiResUrl, "hiResUrl");
        this.uuid = uuid;
        this.coordinatesParams = coordinatesParams;
        this.startOnTimelineMs = startOnTimelineMs;
        this.effectDurationMs = effectDurationMs;
        this.timelineIndex = timelineIndex;
        this.creationTimestampMs = creationTimestampMs;
        this.uri = uri;
        this.title = title;
        this.isHiRes = isHiRes;
        this.hiResUrl = hiResUrl;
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
        if (!(obj instanceof SerializableStickerEffect)) {
            return false;
        }
        SerializableStickerEffect serializableStickerEffect = (SerializableStickerEffect) obj;
        if (!Checks.areEqual(this.uuid, serializableStickerEffect.uuid)) {
            return false;
        }
        if (!Checks.areEqual(this.coordinatesParams, serializableStickerEffect.coordinatesParams)) {
            return false;
        }
        if (this.startOnTimelineMs != serializableStickerEffect.startOnTimelineMs) {
            return false;
        }
        if (this.effectDurationMs != serializableStickerEffect.effectDurationMs) {
            return false;
        }
        if (this.timelineIndex != serializableStickerEffect.timelineIndex) {
            return false;
        }
        if (this.creationTimestampMs != serializableStickerEffect.creationTimestampMs) {
            return false;
        }
        if (!Checks.areEqual(this.uri, serializableStickerEffect.uri)) {
            return false;
        }
        if (!Checks.areEqual(this.title, serializableStickerEffect.title)) {
            return false;
        }
        if (this.isHiRes != serializableStickerEffect.isHiRes) {
            return false;
        }
        return Checks.areEqual(this.hiResUrl, serializableStickerEffect.hiResUrl);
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
        // The common fields are folded with multiplier 31 in declaration order. uuid and
        // coordinatesParams are dereferenced directly, which the constructor's checks allow.
        int hashCode = HashUtils.addLong(this.creationTimestampMs, HashUtils.addInt(this.timelineIndex, HashUtils.addLong(this.effectDurationMs, HashUtils.addLong(this.startOnTimelineMs, (this.coordinatesParams.hashCode() + (this.uuid.hashCode() * 31)) * 31, 31), 31), 31), 31);
        // uri, title and isHiRes are folded in turn and hiResUrl's hash is added last, so each
        // field that equals compares feeds the hash.
        return this.hiResUrl.hashCode() + HashUtils.addBoolean(AppUtils.combineHashString(AppUtils.combineHashUri(this.uri, hashCode, 31), 31, this.title), 31, this.isHiRes);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Sticker(uuid=");
        builder.append(this.uuid);
        builder.append(", coordinatesParams=");
        builder.append(this.coordinatesParams);
        builder.append(", startOnTimelineMs=");
        builder.append(this.startOnTimelineMs);
        StringBuilderUtils.appendBetween(builder, ", effectDurationMs=", this.effectDurationMs, ", timelineIndex=");
        builder.append(this.timelineIndex);
        builder.append(", creationTimestampMs=");
        builder.append(this.creationTimestampMs);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", isHiRes=");
        builder.append(this.isHiRes);
        builder.append(", hiResUrl=");
        builder.append(this.hiResUrl);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.check(parcel, "dest");
        // The write order is uuid, coordinates, the four timing fields, then uri, title, flag and
        // URL. Coordinates go inline via their own writeToParcel with no class name.
        parcel.writeParcelable(this.uuid, flags);
        this.coordinatesParams.writeToParcel(parcel, flags);
        parcel.writeLong(this.startOnTimelineMs);
        parcel.writeLong(this.effectDurationMs);
        parcel.writeInt(this.timelineIndex);
        parcel.writeLong(this.creationTimestampMs);
        parcel.writeParcelable(this.uri, flags);
        parcel.writeString(this.title);
        // The boolean is written as an int, 1 for true and 0 for false, so the reader must read an
        // int here and test it.
        parcel.writeInt(this.isHiRes ? 1 : 0);
        // hiResUrl is written last even though the constructor takes it before isHiRes, because
        // the parcel follows field order.
        parcel.writeString(this.hiResUrl);
    }
}
