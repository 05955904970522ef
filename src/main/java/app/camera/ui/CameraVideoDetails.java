/*
 * Describes one recorded camera clip as a MediaItem. The constructor sets several fields to fixed
 * values: rotation is ROTATION_0, the MIME type is video/mp4, the volume is 1.0 and playToMs
 * equals the duration. It also uses a bitmask to replace two of the arguments. Each interface
 * getter returns one stored field. equals, hashCode and toString all cover the same thirteen
 * fields, plus a constant playFromMs of zero. imageSourceUri is the only non-final field, and
 * replacing it through setOutputUri also changes the equals and hashCode results.
 */
package app.camera.ui;

import android.net.Uri;

import com.fenriro.sdk.core.Rotation;

import hashing.HashUtils;
import app.common.kotlin.Intrinsics;
import app.common.view.AppUtils;
import app.core3.CameraMode;
import app.media6.MediaItem;

public final class CameraVideoDetails implements MediaItem {
    public final long durationMs;
    public final float speed;
    public final Uri sourceUri;
    public final String mimeType;
    public final long playToMs;
    public final Rotation rotation;
    public final Rotation fileMetaRotation;
    public final CameraMode type;
    /**
     * The only mutable field; the constructor writes it first, setOutputUri may replace it later,
     * and getOutputUri reads it back.
     */
    public Uri imageSourceUri;
    public final boolean pipApplied;
    public final Uri additionalAudioSourceUri;
    public final float additionalAudioSourceVolume;
    public final boolean containsAudio;

    /**
     * defaultsMask picks arguments to override: bit 256 forces type to CAMERA and bit 512 forces
     * imageSourceUri to null, so a mask of 768 applies both and 0 keeps what was passed; other
     * bits are ignored.
     */
    public CameraVideoDetails(long durationMs, float speed, Uri sourceUri, CameraMode type, Uri imageSourceUri, boolean pipApplied, Uri additionalAudioSourceUri, boolean containsAudio, int defaultsMask) {
        Rotation rotation = Rotation.ROTATION_0;
        if ((defaultsMask & 256) != 0) {
            type = CameraMode.CAMERA;
        }

        if ((defaultsMask & 512) != 0) {
            imageSourceUri = null;
        }
        // These checks run after the mask step, so a null type is accepted when bit 256 is set.
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(rotation, "rotation");
        Intrinsics.checkNotNullParameter(rotation, "fileMetaRotation");
        Intrinsics.checkNotNullParameter(type, "type");
        this.durationMs = durationMs;
        this.speed = speed;
        this.sourceUri = sourceUri;
        this.mimeType = "video/mp4";
        // playToMs mirrors the duration, so the range runs over the whole clip from the playFromMs
        // of 0 that toString prints.
        this.playToMs = durationMs;
        this.rotation = rotation;
        // fileMetaRotation copies the fixed rotation, so both fields always hold ROTATION_0.
        this.fileMetaRotation = this.rotation;
        this.type = type;
        this.imageSourceUri = imageSourceUri;
        this.pipApplied = pipApplied;
        this.additionalAudioSourceUri = additionalAudioSourceUri;
        this.additionalAudioSourceVolume = 1.0F;
        this.containsAudio = containsAudio;
    }

    @Override
    public String getPath$media_release() {
        // Returns the fixed MIME type, always video/mp4.
        return this.mimeType;
    }

    @Override
    public long getDurationUs() {
        // Returns durationMs as stored, with no unit conversion.
        return this.durationMs;
    }

    @Override
    public Uri getOutputUri() {
        return this.imageSourceUri;
    }

    @Override
    public Uri getSourceUri() {
        return this.sourceUri;
    }

    @Override
    public Uri getThumbnailUri$media_release() {
        // Returns the additional audio URI, which may be null.
        return this.additionalAudioSourceUri;
    }

    @Override
    public String toString() {
        Uri imageUri = this.imageSourceUri;
        StringBuilder builder = new StringBuilder("CameraVideoDetails(durationMs=");
        builder.append(this.durationMs);
        builder.append(", speed=");
        builder.append(this.speed);
        builder.append(", sourceUri=");
        builder.append(this.sourceUri);
        builder.append(", mimeType=");
        builder.append(this.mimeType);
        // playFromMs is written as a literal 0 because no such field is stored.
        builder.append(", playFromMs=0, playToMs=");
        builder.append(this.playToMs);
        builder.append(", rotation=");
        builder.append(this.rotation);
        builder.append(", fileMetaRotation=");
        builder.append(this.fileMetaRotation);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", imageSourceUri=");
        builder.append(imageUri);
        builder.append(", pipApplied=");
        builder.append(this.pipApplied);
        builder.append(", additionalAudioSourceUri=");
        builder.append(this.additionalAudioSourceUri);
        builder.append(", additionalAudioSourceVolume=");
        builder.append(this.additionalAudioSourceVolume);
        builder.append(", containsAudio=");
        builder.append(this.containsAudio);
        builder.append(')');
        return builder.toString();

    }

    @Override
    public int hashCode() {
        // Each field is folded in the order equals compares them, with a multiply by 31 between
        // steps; after mimeType a constant 0L is mixed in, matching the printed playFromMs.
        int durationHash = Long.hashCode(this.durationMs);
        int result = HashUtils.combineFloat(durationHash * 31, this.speed, 31);
        result = AppUtils.combineHashUri(this.sourceUri, result, 31);
        result = HashUtils.combineLong(0L, AppUtils.combineHashString(result, 31, this.mimeType), 31);
        result = HashUtils.combineLong(this.playToMs, result, 31);
        result = (result + this.rotation.hashCode()) * 31;
        result = (result + this.fileMetaRotation.hashCode()) * 31;
        result = (result + this.type.hashCode()) * 31;
        // A null imageSourceUri contributes 0, in line with equals treating two nulls as equal.
        int partHash = this.imageSourceUri == null ? 0 : this.imageSourceUri.hashCode();
        result = HashUtils.combineBoolean((result + partHash) * 31, 31, this.pipApplied);
        result = AppUtils.combineHashUri(this.additionalAudioSourceUri, result, 31);
        result = HashUtils.combineFloat(result, this.additionalAudioSourceVolume, 31);
        partHash = Boolean.hashCode(this.containsAudio);
        return result + partHash;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other object must be a
        // CameraVideoDetails whose thirteen fields all match.
        if (this != other) {
            if (other instanceof CameraVideoDetails) {
                CameraVideoDetails details = (CameraVideoDetails)other;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                if (this.durationMs == details.durationMs && Float.compare(this.speed, details.speed) == 0 && Intrinsics.areEqual(this.sourceUri, details.sourceUri) && Intrinsics.areEqual(this.mimeType, details.mimeType)) {
                    // Rotations and type are compared by reference, and URIs through
                    // Intrinsics.areEqual, which accepts two nulls.
                    if (this.playToMs == details.playToMs
                            && this.rotation == details.rotation
                            && this.fileMetaRotation == details.fileMetaRotation
                            && this.type == details.type
                            && Intrinsics.areEqual(this.imageSourceUri, details.imageSourceUri)
                            && this.pipApplied == details.pipApplied
                            && Intrinsics.areEqual(this.additionalAudioSourceUri, details.additionalAudioSourceUri)
                            && Float.compare(this.additionalAudioSourceVolume, details.additionalAudioSourceVolume) == 0
                            && this.containsAudio == details.containsAudio) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public void setOutputUri(Uri outputUri) {
        // Changing this URI changes equals and hashCode, so an instance must not be changed while
        // it is a key in a hash-based collection.
        this.imageSourceUri = outputUri;
    }

    @Override
    public float getSpeed() {
        return this.speed;
    }

    @Override
    public float getVolume() {
        return this.additionalAudioSourceVolume;
    }

    @Override
    public boolean isTrimmed() {
        // Returns containsAudio.
        return this.containsAudio;
    }

    @Override
    public boolean isLooping$media_release() {
        // Returns pipApplied.
        return this.pipApplied;
    }

    @Override
    public long getStartTimeUs() {
        // Returns playToMs, which equals the clip duration.
        return this.playToMs;
    }

    @Override
    public long getTrimEndUs() {
        // Always 0.
        return 0L;
    }

    @Override
    public Rotation getRotation() {
        return this.rotation;
    }

    @Override
    public CameraMode getType() {
        return this.type;
    }
}
