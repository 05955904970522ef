/*
 * Holds one text effect on the video timeline as an immutable value that can travel in an Android
 * Parcel. The constructor passes the timing, placement and identity values to
 * SerializableObjectEffect and also keeps its own copies. The overridden getters, equals,
 * hashCode, toString and writeToParcel all read those copies. Besides the shared fields it adds a
 * bitmap URI and a TextStyle.
 */
package app.dispatch6;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.fenriro.sdk.veui.data.session.SerializableObjectEffect;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

import app.common.view.AppUtils;
import hashing.HashUtils;

public final class SerializableTextEffect extends SerializableObjectEffect {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel, so whatever it reads must follow
     * the exact field order that writeToParcel writes.
     */
    public static final Parcelable.Creator<SerializableTextEffect> CREATOR = new SessionParcelCreator(9);
    public final Uri bitmapUri;
    public final app.gallery.model.TextStyle appearanceParams;
    public final ObjectEffectCoordinatesParams coordinatesParams;
    public final long creationTimestampMs;
    public final long effectDurationMs;
    public final long startOnTimelineMs;
    public final int timelineIndex;
    public final ParcelUuid uuid;

    public SerializableTextEffect(ParcelUuid uuid, ObjectEffectCoordinatesParams objectEffectCoordinatesParams, long startOnTimelineMs, long effectDurationMs, int timelineIndex, long creationTimestampMs, Uri uri, app.gallery.model.TextStyle textStyle) {
        // The super constructor gets the same six timing and identity values, so its view and this
        // class's getters agree from construction on.
        super(uuid, objectEffectCoordinatesParams, startOnTimelineMs, effectDurationMs, timelineIndex, creationTimestampMs, null);
        Ul.l.f(uuid, "uuid");
        Ul.l.f(objectEffectCoordinatesParams, "coordinatesParams");
        Ul.l.f(uri, "bitmapUri");
        Ul.l.f(textStyle, "appearanceParams");
        this.uuid = uuid;
        this.coordinatesParams = objectEffectCoordinatesParams;
        this.startOnTimelineMs = startOnTimelineMs;
        this.effectDurationMs = effectDurationMs;
        this.timelineIndex = timelineIndex;
        this.creationTimestampMs = creationTimestampMs;
        this.bitmapUri = uri;
        this.appearanceParams = textStyle;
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
        if (!(obj instanceof SerializableTextEffect)) {
            return false;
        }
        SerializableTextEffect serializableTextEffect = (SerializableTextEffect) obj;
        // Two text effects are equal only if all eight fields match: the object fields go through
        // Ul.l.a and the primitives through !=.
        if (!Ul.l.a(this.uuid, serializableTextEffect.uuid) || !Ul.l.a(this.coordinatesParams, serializableTextEffect.coordinatesParams) || this.startOnTimelineMs != serializableTextEffect.startOnTimelineMs || this.effectDurationMs != serializableTextEffect.effectDurationMs || this.timelineIndex != serializableTextEffect.timelineIndex || this.creationTimestampMs != serializableTextEffect.creationTimestampMs || !Ul.l.a(this.bitmapUri, serializableTextEffect.bitmapUri) || !Ul.l.a(this.appearanceParams, serializableTextEffect.appearanceParams)) {
            return false;
        }
        return true;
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
        // Uses exactly the fields that equals compares, in constructor order. It starts from
        // uuid*31 + coordinatesParams, passes the running value with 31 through each helper, and
        // adds appearanceParams.hashCode() last. A change to the field list has to touch equals,
        // hashCode and toString together.
        return this.appearanceParams.hashCode() + AppUtils.combineHashUri(this.bitmapUri, HashUtils.hashLong(this.creationTimestampMs, HashUtils.hashInt(this.timelineIndex, HashUtils.hashLong(this.effectDurationMs, HashUtils.hashLong(this.startOnTimelineMs, (this.coordinatesParams.hashCode() + (this.uuid.hashCode() * 31)) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The label is Text rather than the class name, so log lines name the effect kind.
        StringBuilder builder = new StringBuilder("Text(uuid=");
        builder.append(this.uuid);
        builder.append(", coordinatesParams=");
        builder.append(this.coordinatesParams);
        builder.append(", startOnTimelineMs=");
        builder.append(this.startOnTimelineMs);
        builder.append(", effectDurationMs=");
        builder.append(this.effectDurationMs);
        builder.append(", timelineIndex=");
        builder.append(this.timelineIndex);
        builder.append(", creationTimestampMs=");
        builder.append(this.creationTimestampMs);
        builder.append(", bitmapUri=");
        builder.append(this.bitmapUri);
        builder.append(", appearanceParams=");
        builder.append(this.appearanceParams);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order is uuid, coordinates, start, duration, index, creation time, bitmap URI,
        // then style. The two nested objects write themselves inline, so no class name precedes
        // them, unlike the two fields written with writeParcelable.
        Ul.l.f(parcel, "dest");
        parcel.writeParcelable(this.uuid, flags);
        this.coordinatesParams.writeToParcel(parcel, flags);
        parcel.writeLong(this.startOnTimelineMs);
        parcel.writeLong(this.effectDurationMs);
        parcel.writeInt(this.timelineIndex);
        parcel.writeLong(this.creationTimestampMs);
        parcel.writeParcelable(this.bitmapUri, flags);
        this.appearanceParams.writeToParcel(parcel, flags);
    }
}
