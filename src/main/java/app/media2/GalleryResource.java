/*
 * Base type for pickable gallery media whose identity comes from the source URI alone. getUuid
 * hashes the URI's UTF-8 text into a name-based UUID, and equals and hashCode both go through it.
 * Any two resources with the same URI, of any subclass, are therefore equal whatever their size,
 * album or flags. getCastResult turns isAvailable into one of two shared result objects.
 */
package app.media2;

import android.net.Uri;
import android.os.ParcelUuid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.UUID;

public abstract class GalleryResource {

    @NonNull
    public abstract Uri getSourceUri();

    @NonNull
    public abstract String getAlbum();

    public abstract int getWidth();

    public abstract int getHeight();

    @Nullable
    public abstract ValidationResult getValidationResult();

    public abstract long getDuration();

    public abstract boolean isAvailable();

    public abstract boolean isDeletable();

    public abstract boolean isSelected();

    /**
     * Whether the item may be picked. An unavailable item is a video shorter than the template clip
     * it should fill.
     */
    @NonNull
    public CastResult getCastResult() {
        return isAvailable() ? CastResult.AllowedResult.INSTANCE : CastResult.TooShortResult.INSTANCE;
    }

    @NonNull
    public final ParcelUuid getUuid() {
        // Recomputed on every call, so equals and hashCode redo the hash each time. The same URI
        // text always yields the same UUID.
        Uri sourceUri = this.getSourceUri();
        String rawUri = sourceUri.toString();
        Intrinsics.checkNotNullExpressionValue(rawUri, "toString(...)");
        byte[] bytes = rawUri.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");

        UUID uuid = UUID.nameUUIDFromBytes(bytes);
        return new ParcelUuid(uuid);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GalleryResource)) {
            return false;
        } else {
            ParcelUuid otherUuid = ((GalleryResource) other).getUuid();
            return this.getUuid().equals(otherUuid);
        }
    }

    @Override
    public int hashCode() {
        return this.getUuid().hashCode();
    }
}
