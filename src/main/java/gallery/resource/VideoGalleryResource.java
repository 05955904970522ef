/*
 * Describes a gallery video that also acts as a MediaItem: it stores source, size, timing,
 * rotation, audio, validation and selection data, and each interface getter returns one of these
 * fields or a constant. imageSourceUri is the only field that changes after construction, through
 * setOutputUri. copy$default builds a new instance that can replace duration, validation result,
 * availability and selection while carrying every other field over, and the nine-argument
 * constructor fills the remaining fields with fixed defaults.
 */
package gallery.resource;

import app.core3.CameraMode;
import app.media2.GalleryResource;
import app.media2.ValidationResult;
import app.media6.MediaItem;

import android.net.Uri;

import com.fenriro.sdk.core.Rotation;

public final class VideoGalleryResource extends GalleryResource implements MediaItem {
    public final Uri additionalAudioSourceUri;
    /**
     * Returned by getVolume; the nine-argument constructor sets it to 1.0.
     */
    public final float additionalAudioSourceVolume;
    public final String album;
    public final boolean available;
    public final boolean containsAudio;
    public final boolean deletable;
    /**
     * Returned by both getDuration and getDurationUs; the nine-argument constructor also copies it
     * into playToMs.
     */
    public final long durationMs;
    /**
     * Kept apart from rotation; within this class it is only stored, copied by copy$default and
     * printed, never returned by a getter.
     */
    public final Rotation fileMetaRotation;
    public final int height;
    /**
     * Not final: setOutputUri replaces it after construction, and getOutputUri, copy$default and
     * toString read the current value.
     */
    public Uri imageSourceUri;
    public final String mimeType;
    public final long playToMs;
    public final Rotation rotation;
    public final boolean selected;
    public final float speed;
    public final Uri sourceUri;
    public final CameraMode type;
    public final ValidationResult validationResult;
    public final int width;

    /**
     * Stores each argument unchanged with no checks; the imageUri parameter lands in
     * imageSourceUri, the one field setOutputUri can later replace.
     */
    public VideoGalleryResource(long durationMs, float speed, Uri sourceUri, String album, int height, int width, String mimeType, long playToMs, Rotation rotation, Rotation fileMetaRotation, ValidationResult validationResult, CameraMode type, Uri imageUri, Uri additionalAudioSourceUri, float additionalAudioSourceVolume, boolean containsAudio, boolean deletable, boolean available, boolean selected) {
        this.durationMs = durationMs;
        this.speed = speed;
        this.sourceUri = sourceUri;
        this.album = album;
        this.height = height;
        this.width = width;
        this.mimeType = mimeType;
        this.playToMs = playToMs;
        this.rotation = rotation;
        this.fileMetaRotation = fileMetaRotation;
        this.validationResult = validationResult;
        this.type = type;
        this.imageSourceUri = imageUri;
        this.additionalAudioSourceUri = additionalAudioSourceUri;
        this.additionalAudioSourceVolume = additionalAudioSourceVolume;
        this.containsAudio = containsAudio;
        this.deletable = deletable;
        this.available = available;
        this.selected = selected;
    }

    // A set bit in mask keeps the source resource's value instead of the argument.
    public static VideoGalleryResource copy$default(VideoGalleryResource videoGalleryResource, long durationMs, ValidationResult validationResult, boolean available, boolean selected, int mask) {
        // Bit 1 guards durationMs: mask 1 with durationMs 5000 keeps the source's duration and
        // ignores 5000, while mask 0 takes all four arguments as passed.
        long durationMs2 = (mask & 1) != 0 ? videoGalleryResource.durationMs : durationMs;
        // Every field outside the four guarded ones is taken from the source, whatever the mask
        // holds.
        float speed = videoGalleryResource.speed;
        Uri sourceUri = videoGalleryResource.sourceUri;
        String album = videoGalleryResource.album;
        int height = videoGalleryResource.height;
        int width = videoGalleryResource.width;
        String mimeType = videoGalleryResource.mimeType;
        long playToMs = videoGalleryResource.playToMs;
        Rotation rotation = videoGalleryResource.rotation;
        Rotation fileMetaRotation = videoGalleryResource.fileMetaRotation;
        // Bit 2048, which is 1 << 11, guards validationResult.
        ValidationResult validationResult2 = (mask & 2048) != 0 ? videoGalleryResource.validationResult : validationResult;
        CameraMode type = videoGalleryResource.type;
        Uri imageUri = videoGalleryResource.imageSourceUri;
        Uri additionalAudioSourceUri = videoGalleryResource.additionalAudioSourceUri;
        float additionalAudioSourceVolume = videoGalleryResource.additionalAudioSourceVolume;
        boolean containsAudio = videoGalleryResource.containsAudio;
        boolean deletable = videoGalleryResource.deletable;
        // Bits 524288 (1 << 19) and 1048576 (1 << 20) guard available and selected; mask 1048576
        // keeps the source's selection but takes the new availability.
        boolean available2 = (mask & 524288) != 0 ? videoGalleryResource.available : available;
        boolean selected2 = (mask & 1048576) != 0 ? videoGalleryResource.selected : selected;
        // Builds a new object and leaves the source untouched, though both refer to the same Uri,
        // Rotation and other reference values.
        return new VideoGalleryResource(durationMs2, speed, sourceUri, album, height, width, mimeType, playToMs, rotation, fileMetaRotation, validationResult2, type, imageUri, additionalAudioSourceUri, additionalAudioSourceVolume, containsAudio, deletable, available2, selected2);
    }

    @Override
    public final ValidationResult getValidationResult() {
        return this.validationResult;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final String getPath$media_release() {
        return this.mimeType;
    }

    @Override
    public final boolean isTrimmed() {
        return this.containsAudio;
    }

    @Override
    public final Rotation getRotation() {
        return this.rotation;
    }

    @Override
    public final Uri getSourceUri() {
        return this.sourceUri;
    }

    @Override
    public final CameraMode getType() {
        return this.type;
    }

    @Override
    public final Uri getOutputUri() {
        return this.imageSourceUri;
    }

    @Override
    public final void setOutputUri(Uri uri) {
        // Changes this instance in place, unlike copy$default, so every holder of this object sees
        // the new URI.
        this.imageSourceUri = uri;
    }

    @Override
    public final float getVolume() {
        return this.additionalAudioSourceVolume;
    }

    @Override
    public final Uri getThumbnailUri$media_release() {
        return this.additionalAudioSourceUri;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final float getSpeed() {
        return this.speed;
    }

    @Override
    public final long getDurationUs() {
        return this.durationMs;
    }

    @Override
    public final long getTrimEndUs() {
        return 0L;
    }

    @Override
    public final long getStartTimeUs() {
        return this.playToMs;
    }

    @Override
    public final String getAlbum() {
        return this.album;
    }

    @Override
    public final boolean isAvailable() {
        return this.available;
    }

    @Override
    public final boolean isDeletable() {
        return this.deletable;
    }

    @Override
    public final boolean isLooping$media_release() {
        // Constant false; no field backs looping.
        return false;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public final long getDuration() {
        // Reads the same field as getDurationUs, so both always return equal values.
        return this.durationMs;
    }

    @Override
    public final String toString() {
        Uri imageUri = this.imageSourceUri;
        // Prints playFromMs as a literal 0 and pipApplied as false, since neither has a field;
        // imageSourceUri is read once into a local before the string is built.
        return "VideoGalleryResource(durationMs=" + this.durationMs + ", speed=" + this.speed + ", sourceUri=" + this.sourceUri + ", album=" + this.album + ", height=" + this.height + ", width=" + this.width + ", mimeType=" + this.mimeType + ", playFromMs=" + 0 + ", playToMs=" + this.playToMs + ", rotation=" + this.rotation + ", fileMetaRotation=" + this.fileMetaRotation + ", validationResult=" + this.validationResult + ", type=" + this.type + ", imageSourceUri=" + imageUri + ", pipApplied=" + false + ", additionalAudioSourceUri=" + this.additionalAudioSourceUri + ", additionalAudioSourceVolume=" + this.additionalAudioSourceVolume + ", containsAudio=" + this.containsAudio + ", deletable=" + this.deletable + ", available=" + this.available + ", selected=" + this.selected + ')';
    }

    // Bit 0x40000 of flags marks the resource as deletable.
    public VideoGalleryResource(long durationMs, float speed, Uri sourceUri, String album, int height, int width, String mimeType, boolean containsAudio, int flags) {
        // Fills defaults: playToMs equals durationMs, both rotations are ROTATION_0, there is no
        // validation result, type is CameraMode.GALLERY, there is no image URI, the audio source
        // is Uri.EMPTY at volume 1.0, and the item is available and not selected. Flags 0x40000
        // makes it deletable and flags 0 does not; no other flag bit is read.
        this(durationMs, speed, sourceUri, album, height, width, mimeType, durationMs, Rotation.ROTATION_0, Rotation.ROTATION_0, null, CameraMode.GALLERY, null, Uri.EMPTY, 1.0f, containsAudio, (flags & 0x40000) != 0, true, false);
    }
}
