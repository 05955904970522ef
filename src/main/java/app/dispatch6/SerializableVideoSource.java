/*
 * Describes one clip: its URI, the range from fromPositionMs to toPositionMs, duration, two
 * rotations, camera mode, picture-in-picture flag, an extra audio URI, whether it has audio, and a
 * UUID. Besides value equality and Parcel support, it converts itself three ways: into a
 * VideoRecordRange, into a map of plain values under fixed keys, and into a preview URI that is
 * set only for pictures.
 */
package app.dispatch6;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.fenriro.sdk.core.Rotation;

import app.common.view.AppUtils;
import app.core3.CameraMode;
import app.dialog.ScaleFactor;
import editor.model.VideoRecordRange;
import hashing.HashUtils;

import java.util.Map;
import java.util.UUID;

public final class SerializableVideoSource implements Parcelable {
    public static final Parcelable.Creator<SerializableVideoSource> CREATOR = new SessionParcelCreator(12);
    public final Uri additionalAudioSourceUri;
    public final boolean containsAudio;
    public final long durationMs;
    public final CameraMode type;
    public final Rotation fileMetaRotation;
    public final long fromPositionMs;
    public final boolean pipApplied;
    public final Rotation rotation;
    public final Uri sourceUri;
    public final long toPositionMs;
    public final UUID uuid;

    /**
     * Only the object arguments are passed to Ul.l.f. The three millisecond values are stored as
     * given, with nothing here tying from, to and duration together.
     */
    public SerializableVideoSource(Uri sourceUri, long fromPositionMs, long toPositionMs, long durationMs, Rotation rotation, Rotation fileMetaRotation, CameraMode type, boolean pipApplied, Uri additionalAudioSourceUri, boolean containsAudio, UUID uuid) {
        Ul.l.f(sourceUri, "sourceUri");
        Ul.l.f(rotation, "rotation");
        Ul.l.f(fileMetaRotation, "fileMetaRotation");
        Ul.l.f(type, "type");
        Ul.l.f(additionalAudioSourceUri, "additionalAudioSourceUri");
        Ul.l.f(uuid, "uuid");
        this.sourceUri = sourceUri;
        this.fromPositionMs = fromPositionMs;
        this.toPositionMs = toPositionMs;
        this.durationMs = durationMs;
        this.rotation = rotation;
        this.fileMetaRotation = fileMetaRotation;
        this.type = type;
        this.pipApplied = pipApplied;
        this.additionalAudioSourceUri = additionalAudioSourceUri;
        this.containsAudio = containsAudio;
        this.uuid = uuid;
    }

    /** Whether the source is a picture (told by its file extension). */
    public final boolean isImage() {
        // getPath returns null for opaque URIs, and then the source counts as not a picture
        // without the resolver being called.
        String path = this.sourceUri.getPath();
        return path != null && app.camera.config2.MediaTypeResolver.detectMediaType(path) == app.camera.config2.MediaType.PICTURE;
    }

    /** What shows the source: the picture itself for a picture, nothing for a video. */
    public final Uri getPreviewUri() {
        return isImage() ? this.sourceUri : null;
    }

    /**
     * Builds the range with a new ParcelUuid around the same UUID and the scale from
     * ScaleFactor.ONE. The range, rotations, mode, flags and audio URI are carried over, while the
     * null, 0.0f and final int arguments are the same for every source.
     */
    public final VideoRecordRange toTimedEffect() {
        float value = ScaleFactor.ONE.getValue();
        ParcelUuid parcelUuid = new ParcelUuid(this.uuid);
        long duration = this.durationMs;
        float factor = value;
        return new VideoRecordRange(parcelUuid, duration, factor, this.sourceUri, null, this.fromPositionMs, this.toPositionMs, this.rotation, this.fileMetaRotation, this.type, null, this.pipApplied, this.additionalAudioSourceUri, 0.0f, this.containsAudio, 18960);
    }

    public final Map toMap() {
        // Builds eleven entries, one per field. URIs become strings, enums become their constant
        // names, and numbers and booleans become boxed values, while uuid stays a UUID object.
        // Keys are used as written, including the snake-case additional_audio_source_uri, so
        // renaming one changes what readers of the map find.
        El.l[] pairs = new El.l[11];
        pairs[0] = new El.l("uri", this.sourceUri.toString());
        pairs[1] = new El.l("from", Long.valueOf(this.fromPositionMs));
        pairs[2] = new El.l("to", Long.valueOf(this.toPositionMs));
        pairs[3] = new El.l("duration", Long.valueOf(this.durationMs));
        pairs[4] = new El.l("rotation", this.rotation.name());
        pairs[5] = new El.l("fileMetaRotation", this.fileMetaRotation.name());
        pairs[6] = new El.l("type", this.type.name());
        pairs[7] = new El.l("pipApplied", Boolean.valueOf(this.pipApplied));
        pairs[8] = new El.l("additional_audio_source_uri", this.additionalAudioSourceUri.toString());
        pairs[9] = new El.l("containsAudio", Boolean.valueOf(this.containsAudio));
        pairs[10] = new El.l("uuid", this.uuid);
        return Fl.D_2.g(pairs);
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
        if (!(obj instanceof SerializableVideoSource)) {
            return false;
        }
        SerializableVideoSource serializableVideoSource = (SerializableVideoSource) obj;
        // Compares all eleven fields, and the enum fields use identity, which is exact for enum
        // constants.
        if (!Ul.l.a(this.sourceUri, serializableVideoSource.sourceUri) || this.fromPositionMs != serializableVideoSource.fromPositionMs || this.toPositionMs != serializableVideoSource.toPositionMs || this.durationMs != serializableVideoSource.durationMs || this.rotation != serializableVideoSource.rotation || this.fileMetaRotation != serializableVideoSource.fileMetaRotation || this.type != serializableVideoSource.type || this.pipApplied != serializableVideoSource.pipApplied || !Ul.l.a(this.additionalAudioSourceUri, serializableVideoSource.additionalAudioSourceUri) || this.containsAudio != serializableVideoSource.containsAudio || !Ul.l.a(this.uuid, serializableVideoSource.uuid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same eleven fields as equals, from sourceUri*31 outward through the
        // positions, rotations, mode, pipApplied and audio URI, then adds uuid.hashCode() at the
        // end.
        return this.uuid.hashCode() + HashUtils.hashBoolean(AppUtils.combineHashUri(this.additionalAudioSourceUri, HashUtils.hashBoolean((this.type.hashCode() + ((this.fileMetaRotation.hashCode() + ((this.rotation.hashCode() + HashUtils.hashLong(this.durationMs, HashUtils.hashLong(this.toPositionMs, HashUtils.hashLong(this.fromPositionMs, this.sourceUri.hashCode() * 31, 31), 31), 31)) * 31)) * 31)) * 31, 31, this.pipApplied), 31), 31, this.containsAudio);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SerializableVideoSource(sourceUri=");
        builder.append(this.sourceUri);
        builder.append(", fromPositionMs=");
        builder.append(this.fromPositionMs);
        builder.append(", toPositionMs=");
        builder.append(this.toPositionMs);
        builder.append(", durationMs=");
        builder.append(this.durationMs);
        builder.append(", rotation=");
        builder.append(this.rotation);
        builder.append(", fileMetaRotation=");
        builder.append(this.fileMetaRotation);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", pipApplied=");
        builder.append(this.pipApplied);
        builder.append(", additionalAudioSourceUri=");
        builder.append(this.additionalAudioSourceUri);
        builder.append(", containsAudio=");
        builder.append(this.containsAudio);
        builder.append(", uuid=");
        builder.append(this.uuid);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Ul.l.f(parcel, "dest");
        parcel.writeParcelable(this.sourceUri, flags);
        parcel.writeLong(this.fromPositionMs);
        parcel.writeLong(this.toPositionMs);
        parcel.writeLong(this.durationMs);
        // Enums travel as name() strings, so renaming a Rotation or CameraMode constant changes
        // the parceled form. The booleans below go in as the ints 1 and 0.
        parcel.writeString(this.rotation.name());
        parcel.writeString(this.fileMetaRotation.name());
        parcel.writeString(this.type.name());
        parcel.writeInt(this.pipApplied ? 1 : 0);
        parcel.writeParcelable(this.additionalAudioSourceUri, flags);
        parcel.writeInt(this.containsAudio ? 1 : 0);
        // The UUID uses Java serialization rather than a parcelable wrapper, so it must be read
        // back with readSerializable.
        parcel.writeSerializable(this.uuid);
    }
}
