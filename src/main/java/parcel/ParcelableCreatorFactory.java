/*
 * Turns a parcel back into one of five media types, chosen by the kind set at construction; each
 * case reads fields in the order the matching writer wrote them. Draft reading is recursive: a
 * draft carries its preview inline and, after a flag, its parent draft, so one call rebuilds a
 * whole chain. newArray maps the same kinds to typed arrays.
 */
package parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.media2.Draft;
import app.media2.ImageGalleryResource;
import app.media2.Preview;
import app.media2.SoundVolumeParams;
import app.media2.ThumbRange;
import app.media2.ValidationResult;

import com.fenriro.sdk.core.Rotation;

import java.io.File;
import java.util.UUID;

/**
 * Reads back what each type's writeToParcel wrote, the type picked by kind: 1 sound volume params,
 * 2 draft, 3 preview, 4 image gallery resource, 5 thumb range.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    private static Preview readPreview(Parcel parcel) {
        Uri uri = parcel.readParcelable(Uri.class.getClassLoader());
        // The Uri is read in its own statement before the rotation name; an unknown name makes
        // valueOf throw.
        return new Preview(uri, Rotation.valueOf(parcel.readString()));
    }

    private static Draft readDraft(Parcel parcel) {
        int sameDayIndex = parcel.readInt();
        long creationTimestampMs = parcel.readLong();
        Preview preview = readPreview(parcel);
        File dir = (File) parcel.readSerializable();
        long durationMs = parcel.readLong();
        // A 1 flag means a parent draft follows and is read by this same method, so a chain of
        // three drafts nests three calls deep; a 0 flag ends the chain with null.
        Draft parent = parcel.readInt() == 0 ? null : readDraft(parcel);
        return new Draft(sameDayIndex, creationTimestampMs, preview, dir, durationMs, parent);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 1: {
                // The parcel interleaves each volume with its flag, but the constructor takes both
                // volumes before both flags, so the values are read into locals first.
                int originalVolume = parcel.readInt();
                boolean originalAvailable = parcel.readInt() != 0;
                int additionalVolume = parcel.readInt();
                boolean additionalAvailable = parcel.readInt() != 0;
                return new SoundVolumeParams(originalVolume, additionalVolume, originalAvailable, additionalAvailable);
            }
            case 2:
                return readDraft(parcel);
            case 3:
                return readPreview(parcel);
            case 4: {
                Uri sourceUri = parcel.readParcelable(Uri.class.getClassLoader());
                String album = parcel.readString();
                int height = parcel.readInt();
                int width = parcel.readInt();
                String mimeType = parcel.readString();
                // Unlike the gallery item of GalleryItemCreator, the validation result here has a
                // presence flag before it and can come back null.
                ValidationResult validationResult = parcel.readInt() == 0 ? null : ValidationResult.valueOf(parcel.readString());
                boolean deletable = parcel.readInt() != 0;
                boolean available = parcel.readInt() != 0;
                boolean selected = parcel.readInt() != 0;
                return new ImageGalleryResource(sourceUri, album, height, width, mimeType, validationResult, deletable, available, selected);
            }
            case 5: {
                // The track id is a serialized UUID, followed by strings, a Uri and two longs in
                // writer order.
                UUID trackId = (UUID) parcel.readSerializable();
                String title = parcel.readString();
                Uri localUri = parcel.readParcelable(Uri.class.getClassLoader());
                String artist = parcel.readString();
                long fromMs = parcel.readLong();
                long toMs = parcel.readLong();
                String coverUrl = parcel.readString();
                String sourceUrl = parcel.readString();
                String subtitle = parcel.readString();
                return new ThumbRange(trackId, title, localUri, artist, fromMs, toMs, coverUrl, sourceUrl, subtitle);
            }
            default:
                // Kinds outside 1 to 5 have no shape to read.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1: return new SoundVolumeParams[size];
            case 2: return new Draft[size];
            case 3: return new Preview[size];
            case 4: return new ImageGalleryResource[size];
            case 5: return new ThumbRange[size];
            // Unknown kinds get a plain Object array here instead of an exception.
            default: return new Object[size];
        }
    }
}
