/*
 * Parcelable description of one clip: its media id, source Uri and MIME type, total length, speed,
 * the played window from playFromMs to playToMs, two rotations, draw parameters, capture type, an
 * optional image Uri and extra audio settings. It also serves as a MediaItem through the overrides
 * below. One constructor takes every value, another fills chosen fields with defaults from a bit
 * mask, and copy derives a new instance using a mask of fields to keep. playFromMs, playToMs,
 * rotation and imageSourceUri can change after creation, and equals and hashCode read them, so an
 * instance changed while in a hash-based collection can no longer be found there.
 */
package editor.model;

import Ul.l;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import app.core3.CameraMode;

import com.fenriro.sdk.core.Rotation;

import app.common.view.AppUtils;

import core.ServiceLocator;

import app.video.export.VideoDrawParams;

import hashing.HashUtils;

import java.util.UUID;

import app.media6.MediaItem;

import parcel.ParcelCreator;

import strings.DefinitionFactory;

public final class VideoRecordRange implements Parcelable, MediaItem {
    public static final Parcelable.Creator<VideoRecordRange> CREATOR = new ParcelCreator(10);
    public final float additionalAudioSourceVolume;
    public final VideoDrawParams drawParams;
    public final Rotation fileMetaRotation;
    /**
     * Mutable and may be null. It is also read and replaced through getOutputUri and setOutputUri.
     */
    public Uri imageSourceUri;
    public final boolean pipApplied;
    /**
     * Mutable, unlike fileMetaRotation. Both rotations are written to the parcel by name.
     */
    public Rotation rotation;
    public final long durationMs;
    public final ParcelUuid mediaId;
    public final CameraMode type;
    public final Uri additionalAudioSourceUri;
    public final boolean containsAudio;
    public final float speed;
    public final Uri sourceUri;
    public final String mimeType;
    /**
     * Start of the played window in milliseconds. It is mutable, and the defaulting constructor
     * sets it to 0.
     */
    public long playFromMs;
    /**
     * End of the played window. The defaulting constructor sets it to durationMs, so such a range
     * covers the whole clip.
     */
    public long playToMs;

    /**
     * Fields are set in parameter order. equals, hashCode, toString and writeToParcel all follow
     * the same order.
     */
    public VideoRecordRange(ParcelUuid mediaId, long durationMs, float speed, Uri sourceUri, String mimeType, long playFromMs, long playToMs, Rotation rotation, Rotation fileMetaRotation, VideoDrawParams drawParams, CameraMode type, Uri imageSourceUri, boolean pipApplied, Uri additionalAudioSourceUri, float additionalAudioSourceVolume, boolean containsAudio) {
        l.f(mediaId, "mediaId");
        l.f(sourceUri, "sourceUri");
        l.f(mimeType, "mimeType");
        l.f(rotation, "rotation");
        l.f(fileMetaRotation, "fileMetaRotation");
        l.f(drawParams, "drawParams");
        l.f(type, "type");
        l.f(additionalAudioSourceUri, "additionalAudioSourceUri");
        this.mediaId = mediaId;
        this.durationMs = durationMs;
        this.speed = speed;
        this.sourceUri = sourceUri;
        this.mimeType = mimeType;
        this.playFromMs = playFromMs;
        this.playToMs = playToMs;
        this.rotation = rotation;
        this.fileMetaRotation = fileMetaRotation;
        this.drawParams = drawParams;
        this.type = type;
        this.imageSourceUri = imageSourceUri;
        this.pipApplied = pipApplied;
        this.additionalAudioSourceUri = additionalAudioSourceUri;
        this.additionalAudioSourceVolume = additionalAudioSourceVolume;
        this.containsAudio = containsAudio;
    }

    /** The same as copy. */
    public static VideoRecordRange copy$default(VideoRecordRange range, ParcelUuid mediaId, Uri sourceUri, long playFromMs, long playToMs, Rotation rotation, Uri imageSourceUri, float additionalAudioSourceVolume, int mask) {
        return copy(range, mediaId, sourceUri, playFromMs, playToMs, rotation, imageSourceUri, additionalAudioSourceVolume, mask);
    }

    // A set bit in mask keeps the value of range instead of the given argument.
    public static VideoRecordRange copy(VideoRecordRange range, ParcelUuid mediaId, Uri sourceUri, long playFromMs, long playToMs, Rotation rotation, Uri imageSourceUri, float additionalAudioSourceVolume, int mask) {
        // The bits match those the defaulting constructor uses for the same fields: 1 mediaId, 8
        // sourceUri, 32 playFromMs, 64 playToMs, 128 rotation, 2048 imageSourceUri and 16384
        // volume. Example: mask 1 | 8 = 9 keeps the old id and source, and takes the window,
        // rotation, image Uri and volume from the arguments.
        ParcelUuid newMediaId = (mask & 1) != 0 ? range.mediaId : mediaId;
        // Fields that have no parameter always come from range, so copy cannot change durationMs,
        // speed, mimeType, drawParams, type, pipApplied, the audio Uri or containsAudio.
        long durationMs = range.durationMs;
        float speed = range.speed;
        Uri newSourceUri = (mask & 8) != 0 ? range.sourceUri : sourceUri;
        String mimeType = range.mimeType;
        long newPlayFromMs = (mask & 32) != 0 ? range.playFromMs : playFromMs;
        long newPlayToMs = (mask & 64) != 0 ? range.playToMs : playToMs;
        Rotation newRotation = (mask & 128) != 0 ? range.rotation : rotation;
        Rotation fileMetaRotation = range.fileMetaRotation;
        VideoDrawParams drawParams = range.drawParams;
        CameraMode type = range.type;
        Uri newImageSourceUri = (mask & 2048) != 0 ? range.imageSourceUri : imageSourceUri;
        boolean pipApplied = range.pipApplied;
        Uri additionalAudioSourceUri = range.additionalAudioSourceUri;
        float newVolume = (mask & 16384) != 0 ? range.additionalAudioSourceVolume : additionalAudioSourceVolume;
        boolean containsAudio = range.containsAudio;
        l.f(newMediaId, "mediaId");
        l.f(newSourceUri, "sourceUri");
        l.f(mimeType, "mimeType");
        l.f(newRotation, "rotation");
        l.f(fileMetaRotation, "fileMetaRotation");
        l.f(drawParams, "drawParams");
        l.f(type, "type");
        l.f(additionalAudioSourceUri, "additionalAudioSourceUri");
        // The result holds the same drawParams and Uri objects as range; they are passed by
        // reference, not duplicated.
        return new VideoRecordRange(newMediaId, durationMs, speed, newSourceUri, mimeType, newPlayFromMs, newPlayToMs, newRotation, fileMetaRotation, drawParams, type, newImageSourceUri, pipApplied, additionalAudioSourceUri, newVolume, containsAudio);
    }

    /**
     * The played length, not scaled by speed. A window from 1000 to 4500 gives 3500, and a window
     * whose end is before its start gives a negative value.
     */
    public final long getPlaybackDurationMs() {
        return this.playToMs - this.playFromMs;
    }

    /** The same as getPlaybackDurationMs. */
    public final long getDuration() {
        return getPlaybackDurationMs();
    }

    @Override
    public String getPath$media_release() {
        return this.mimeType;
    }

    @Override
    public long getStartTimeUs() {
        return this.playToMs;
    }

    @Override
    public float getVolume() {
        return this.additionalAudioSourceVolume;
    }

    @Override
    public boolean isLooping$media_release() {
        return this.pipApplied;
    }

    @Override
    public CameraMode getType() {
        return this.type;
    }

    @Override
    public Rotation getRotation() {
        return this.rotation;
    }

    @Override
    public Uri getSourceUri() {
        return this.sourceUri;
    }

    @Override
    public Uri getThumbnailUri$media_release() {
        return this.additionalAudioSourceUri;
    }

    @Override
    public float getSpeed() {
        return this.speed;
    }

    @Override
    public boolean isTrimmed() {
        return this.containsAudio;
    }

    @Override
    public long getDurationUs() {
        return this.durationMs;
    }

    @Override
    public long getTrimEndUs() {
        return this.playFromMs;
    }

    @Override
    public Uri getOutputUri() {
        return this.imageSourceUri;
    }

    /**
     * Replacing imageSourceUri changes equals and hashCode for this instance.
     */
    @Override
    public void setOutputUri(Uri outputUri) {
        this.imageSourceUri = outputUri;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoRecordRange)) {
            return false;
        }
        VideoRecordRange videoRecordRange = (VideoRecordRange) obj;
        // mediaId is checked first, then the other fields in constructor order, and the method
        // returns false at the first difference. rotation, fileMetaRotation and type are compared
        // by reference with ==.
        if (l.a(this.mediaId, videoRecordRange.mediaId)) {
            if (this.durationMs != videoRecordRange.durationMs) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as different. The
            // same holds for the volume below.
            if (Float.compare(this.speed, videoRecordRange.speed) != 0) {
                return false;
            }
            if (!l.a(this.sourceUri, videoRecordRange.sourceUri)) {
                return false;
            }
            if (!l.a(this.mimeType, videoRecordRange.mimeType)) {
                return false;
            }
            if (this.playFromMs != videoRecordRange.playFromMs) {
                return false;
            }
            if (this.playToMs != videoRecordRange.playToMs) {
                return false;
            }
            if (this.rotation != videoRecordRange.rotation) {
                return false;
            }
            if (this.fileMetaRotation != videoRecordRange.fileMetaRotation) {
                return false;
            }
            if (!l.a(this.drawParams, videoRecordRange.drawParams)) {
                return false;
            }
            if (this.type != videoRecordRange.type) {
                return false;
            }
            if (!l.a(this.imageSourceUri, videoRecordRange.imageSourceUri)) {
                return false;
            }
            if (this.pipApplied != videoRecordRange.pipApplied) {
                return false;
            }
            if (l.a(this.additionalAudioSourceUri, videoRecordRange.additionalAudioSourceUri)) {
                return ((Float.compare(this.additionalAudioSourceVolume, videoRecordRange.additionalAudioSourceVolume) != 0) || this.containsAudio != videoRecordRange.containsAudio) ? false : true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // The fields are folded in the same order as in equals, with 31 as the factor at each
        // step. imageSourceUri is the only field read with a null case, where it adds 0, so the
        // other object fields must be non-null.
        int hashCode = this.mediaId.hashCode() * 31;
        int combineFloat = HashUtils.combineFloat(HashUtils.combineLong(this.durationMs, hashCode, 31), this.speed, 31);
        int combineHashString = AppUtils.combineHashString(AppUtils.combineHashUri(this.sourceUri, combineFloat, 31), 31, this.mimeType);
        int combineLong = HashUtils.combineLong(this.playFromMs, combineHashString, 31);
        int combineLong2 = HashUtils.combineLong(this.playToMs, combineLong, 31);
        int hashCode2 = (this.rotation.hashCode() + combineLong2) * 31;
        int hashCode3 = (this.fileMetaRotation.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.drawParams.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.type.hashCode() + hashCode4) * 31;
        Uri uri = this.imageSourceUri;
        int combineBoolean = HashUtils.combineBoolean((hashCode5 + (uri == null ? 0 : uri.hashCode())) * 31, 31, this.pipApplied);
        int combineFloat2 = HashUtils.combineFloat(AppUtils.combineHashUri(this.additionalAudioSourceUri, combineBoolean, 31), this.additionalAudioSourceVolume, 31);
        return Boolean.hashCode(this.containsAudio) + combineFloat2;
    }

    @Override
    public String toString() {
        // Prints every field in constructor order inside VideoRecordRange(...). The local copies
        // only feed the builder.
        long playFromMs = this.playFromMs;
        long playToMs = this.playToMs;
        Rotation rotation = this.rotation;
        Uri imageSourceUri = this.imageSourceUri;
        ParcelUuid mediaId = this.mediaId;
        long durationMs = this.durationMs;
        float speed = this.speed;
        Uri sourceUri = this.sourceUri;
        String mimeType = this.mimeType;
        StringBuilder sb = new StringBuilder("VideoRecordRange(mediaId=");
        sb.append(mediaId);
        sb.append(", durationMs=");
        sb.append(durationMs);
        sb.append(", speed=");
        sb.append(speed);
        sb.append(", sourceUri=");
        sb.append(sourceUri);
        sb.append(", mimeType=");
        sb.append(mimeType);
        sb.append(", playFromMs=");
        sb.append(playFromMs);
        DefinitionFactory.appendWithLabels(sb, ", playToMs=", playToMs, ", rotation=");
        sb.append(rotation);
        sb.append(", fileMetaRotation=");
        sb.append(this.fileMetaRotation);
        sb.append(", drawParams=");
        sb.append(this.drawParams);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", imageSourceUri=");
        sb.append(imageSourceUri);
        sb.append(", pipApplied=");
        sb.append(this.pipApplied);
        sb.append(", additionalAudioSourceUri=");
        sb.append(this.additionalAudioSourceUri);
        sb.append(", additionalAudioSourceVolume=");
        sb.append(this.additionalAudioSourceVolume);
        sb.append(", containsAudio=");
        return HashUtils.appendBooleanAndClose(sb, this.containsAudio, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order is the parcel layout. A reader must take the same sixteen values with
        // the same types in this order, or every later field is read from the wrong place.
        l.f(out, "dest");
        out.writeParcelable(this.mediaId, flags);
        out.writeLong(this.durationMs);
        out.writeFloat(this.speed);
        out.writeParcelable(this.sourceUri, flags);
        out.writeString(this.mimeType);
        out.writeLong(this.playFromMs);
        out.writeLong(this.playToMs);
        // The rotations and type are written as their name() strings, so the reader has to map
        // each name back to a value.
        out.writeString(this.rotation.name());
        out.writeString(this.fileMetaRotation.name());
        // drawParams writes its own fields inline here, between fileMetaRotation and type, rather
        // than as a nested Parcelable.
        this.drawParams.writeToParcel(out, flags);
        out.writeString(this.type.name());
        // imageSourceUri may be null here, which Parcel.writeParcelable accepts.
        out.writeParcelable(this.imageSourceUri, flags);
        // Booleans are stored as the int 1 or 0.
        out.writeInt(this.pipApplied ? 1 : 0);
        out.writeParcelable(this.additionalAudioSourceUri, flags);
        out.writeFloat(this.additionalAudioSourceVolume);
        out.writeInt(this.containsAudio ? 1 : 0);
    }

    // A set bit in mask replaces the matching argument with its default value.
    public VideoRecordRange(ParcelUuid mediaId, long durationMs, float speed, Uri sourceUri, String mimeType, long playFromMs, long playToMs, Rotation rotation, Rotation fileMetaRotation, CameraMode type, Uri imageSourceUri, boolean pipApplied, Uri additionalAudioSourceUri, float additionalAudioSourceVolume, boolean containsAudio, int mask) {
        // Defaults per bit: 1 gives a new random id, 16 gives video/mp4, 32 starts the window at
        // 0, 64 ends it at durationMs, 128 and 256 give ROTATION_0, 2048 gives a null image Uri,
        // 8192 gives Uri.EMPTY for the audio Uri and 16384 gives volume 1.0. drawParams has no
        // parameter and always comes from ServiceLocator.get. Example: mask 96 with durationMs
        // 8000 makes the window 0 to 8000.
        this((mask & 1) != 0 ? new ParcelUuid(UUID.randomUUID()) : mediaId, durationMs, speed, sourceUri, (mask & 16) != 0 ? "video/mp4" : mimeType, (mask & 32) != 0 ? 0L : playFromMs, (mask & 64) != 0 ? durationMs : playToMs, (mask & 128) != 0 ? Rotation.ROTATION_0 : rotation, (mask & 256) != 0 ? Rotation.ROTATION_0 : fileMetaRotation, (VideoDrawParams) ServiceLocator.get(VideoDrawParams.class), type, (mask & 2048) != 0 ? null : imageSourceUri, pipApplied, (mask & 8192) != 0 ? Uri.EMPTY : additionalAudioSourceUri, (mask & 16384) != 0 ? 1.0f : additionalAudioSourceVolume, containsAudio);
    }
}
