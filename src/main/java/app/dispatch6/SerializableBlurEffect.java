/*
 * Holds a blur object effect in parcelable form for a saved editing session and turns it back into
 * a runtime blur effect. The constructor rejects a missing uuid, coordinates, title, type or
 * bitmap URI through Checks. It hands the shared timing fields to the superclass and keeps its own
 * copies, which the overridden getters return. toEditorBlurEffect picks a blur shape from the type
 * string and builds a mask bitmap for a given video size. writeToParcel writes the fields in a
 * fixed order that the reading side of CREATOR has to follow, and equals and hashCode both cover
 * all eleven fields.
 */
package app.dispatch6;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.util.Size;

import app.common.view.AppUtils;
import effects.BlurEffect;
import effects.EffectTypeUtilsKt;
import support.Checks;

import com.fenriro.sdk.veui.data.session.SerializableObjectEffect;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.domain.effects.ObjectEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.BlurMasks;

import hashing.HashUtils;
import text.StringBuilderUtils;

public final class SerializableBlurEffect extends SerializableObjectEffect {
    /**
     * One creator class serves several session types, told apart by the number passed in. Blur
     * uses 5, and the draw, lower-third and sticker effects use 6, 7 and 8.
     */
    public static final Parcelable.Creator<SerializableBlurEffect> CREATOR = new SessionParcelCreator(5);
    public final ParcelUuid uuid;
    public final ObjectEffectCoordinatesParams coordinatesParams;
    public final long startOnTimelineMs;
    public final long effectDurationMs;
    public final int timelineIndex;
    public final long creationTimestampMs;
    public final String title;
    public final int titleIndex;
    /**
     * Free-form string that toEditorBlurEffect tests to choose a square or circle shape. The
     * constructor only checks it for null.
     */
    public final String type;
    public final Uri bitmapUri;
    public final int squareSize;

    public SerializableBlurEffect(
            ParcelUuid uuid,
            ObjectEffectCoordinatesParams coordinatesParams,
            long startOnTimelineMs,
            long effectDurationMs,
            int timelineIndex,
            long creationTimestampMs,
            String title,
            int titleIndex,
            String type,
            Uri bitmapUri,
            int squareSize
    ) {
        // The superclass receives the common fields, with null as its last argument, before any
        // check below runs. It can therefore be handed a null uuid or null coordinates before
        // Checks is reached.
        super(uuid, coordinatesParams, startOnTimelineMs, effectDurationMs, timelineIndex, creationTimestampMs, null);
        Checks.check(uuid, "uuid");
        Checks.check(coordinatesParams, "coordinatesParams");
        Checks.check(title, "title");
        Checks.check(type, "type");
        Checks.check(bitmapUri, "bitmapUri");
        this.uuid = uuid;
        this.coordinatesParams = coordinatesParams;
        this.startOnTimelineMs = startOnTimelineMs;
        this.effectDurationMs = effectDurationMs;
        this.timelineIndex = timelineIndex;
        this.creationTimestampMs = creationTimestampMs;
        this.title = title;
        this.titleIndex = titleIndex;
        this.type = type;
        this.bitmapUri = bitmapUri;
        this.squareSize = squareSize;
    }

    // Returns null when the type maps to no known blur shape.
    public final BlurEffect toEditorBlurEffect(Size videoSize) {
        ObjectEffect.BlurEffect.ShapeType objectEffect$BlurEffect$ShapeType;
        Bitmap generateImage;
        Checks.check(videoSize, "videoSize");

        String str = this.type;
        // The tests run in this order, so a type that passes both isAddAudioType and isBlurType
        // gets the square shape. Only a type that passes isBlurType alone gets the circle.
        if (EffectTypeUtilsKt.isAddAudioType(str)) {
            objectEffect$BlurEffect$ShapeType = com.fenriro.sdk.veui.domain.effects.SquareBlurShape.a;
        } else if (EffectTypeUtilsKt.isBlurType(str)) {
            objectEffect$BlurEffect$ShapeType = com.fenriro.sdk.veui.domain.effects.CircleBlurShape.a;
        } else {
            objectEffect$BlurEffect$ShapeType = null;
        }

        // Returning here means no mask bitmap is generated for an unrecognised type.
        if (objectEffect$BlurEffect$ShapeType == null) {
            return null;
        }

        // The mask is computed from the video width and height passed to this call, together with
        // the stored coordinates and chosen shape. The result therefore depends on the size given
        // here and not on bitmapUri.
        generateImage = BlurMasks.b(
                videoSize.getWidth(),
                videoSize.getHeight(),
                this.coordinatesParams,
                objectEffect$BlurEffect$ShapeType
        );

        // The literal false in seventh position is the same for every converted effect, since no
        // saved field feeds it.
        return new effects.BlurEffect(
                this.uuid,
                this.startOnTimelineMs,
                this.effectDurationMs,
                this.timelineIndex,
                this.coordinatesParams,
                this.creationTimestampMs,
                false,
                this.title,
                this.titleIndex,
                objectEffect$BlurEffect$ShapeType,
                generateImage,
                this.squareSize
        );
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
        if (!(obj instanceof SerializableBlurEffect)) {
            return false;
        }
        // Fields are compared one by one in declaration order, and the first difference returns
        // false. The bitmap URI and square size are combined in the final test.
        SerializableBlurEffect serializableBlurEffect = (SerializableBlurEffect) obj;
        if (!Checks.areEqual(this.uuid, serializableBlurEffect.uuid)) {
            return false;
        }
        if (!Checks.areEqual(this.coordinatesParams, serializableBlurEffect.coordinatesParams)) {
            return false;
        }
        if (this.startOnTimelineMs != serializableBlurEffect.startOnTimelineMs) {
            return false;
        }
        if (this.effectDurationMs != serializableBlurEffect.effectDurationMs) {
            return false;
        }
        if (this.timelineIndex != serializableBlurEffect.timelineIndex) {
            return false;
        }
        if (this.creationTimestampMs != serializableBlurEffect.creationTimestampMs) {
            return false;
        }
        if (!Checks.areEqual(this.title, serializableBlurEffect.title)) {
            return false;
        }
        if (this.titleIndex != serializableBlurEffect.titleIndex) {
            return false;
        }
        if (!Checks.areEqual(this.type, serializableBlurEffect.type)) {
            return false;
        }
        if (Checks.areEqual(this.bitmapUri, serializableBlurEffect.bitmapUri)) {
            return this.squareSize == serializableBlurEffect.squareSize;
        }
        return false;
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
        // Folds uuid, coordinates, start, duration, timeline index and creation time with
        // multiplier 31, then title, title index, type, bitmap URI and square size, so every field
        // that equals compares feeds the hash. uuid and coordinatesParams are dereferenced
        // directly, which the constructor's checks allow.
        int hashCode = HashUtils.addLong(this.creationTimestampMs, HashUtils.addInt(this.timelineIndex, HashUtils.addLong(this.effectDurationMs, HashUtils.addLong(this.startOnTimelineMs, (this.coordinatesParams.hashCode() + (this.uuid.hashCode() * 31)) * 31, 31), 31), 31), 31);
        int hashCode2 = AppUtils.combineHashString(HashUtils.addInt(this.titleIndex, AppUtils.combineHashString(hashCode, 31, this.title), 31), 31, this.type);
        return Integer.hashCode(this.squareSize) + AppUtils.combineHashUri(this.bitmapUri, hashCode2, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Blur(uuid=");
        builder.append(this.uuid);
        builder.append(", coordinatesParams=");
        builder.append(this.coordinatesParams);
        builder.append(", startOnTimelineMs=");
        builder.append(this.startOnTimelineMs);
        // appendBetween is given the duration label, the duration and the next label in one call.
        StringBuilderUtils.appendBetween(builder, ", effectDurationMs=", this.effectDurationMs, ", timelineIndex=");
        builder.append(this.timelineIndex);
        builder.append(", creationTimestampMs=");
        builder.append(this.creationTimestampMs);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", titleIndex=");
        builder.append(this.titleIndex);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", bitmapUri=");
        builder.append(this.bitmapUri);
        builder.append(", squareSize=");
        builder.append(this.squareSize);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.check(parcel, "dest");
        parcel.writeParcelable(this.uuid, flags);
        // Coordinates are written through their own writeToParcel rather than writeParcelable, so
        // no class name precedes them. The reader must read them in place, right after the uuid.
        this.coordinatesParams.writeToParcel(parcel, flags);
        parcel.writeLong(this.startOnTimelineMs);
        parcel.writeLong(this.effectDurationMs);
        parcel.writeInt(this.timelineIndex);
        parcel.writeLong(this.creationTimestampMs);
        // title and type go in as plain strings with titleIndex between them. Reordering any write
        // here without changing the reader shifts every later field.
        parcel.writeString(this.title);
        parcel.writeInt(this.titleIndex);
        parcel.writeString(this.type);
        parcel.writeParcelable(this.bitmapUri, flags);
        parcel.writeInt(this.squareSize);
    }
}
