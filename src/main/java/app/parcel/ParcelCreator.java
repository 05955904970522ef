/*
 * Rebuilds media-track and video-export objects from a Parcel. One creator class serves several
 * types, and the int given to the constructor picks both the fields createFromParcel reads and the
 * array type newArray makes. Kind 9 calls createFromParcel again to rebuild a category's parent
 * chain. Kinds 24 and the default read nested parcelables through the class loader of the outer
 * type.
 */
package app.parcel;

import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.media6.MediaType;
import app.tracks.BrowseMode;
import app.tracks.TrackCategory;
import app.video.export.BackgroundType;
import app.video.export.BlurBackgroundType;
import app.video.export.CenterInsideScaleType;
import app.video.export.DefaultBackgroundType;
import app.video.export.DefaultScaleType;
import app.video.export.ScaleType;
import app.video.export.VideoDrawParams;

/**
 * The parcel creator of a media or export type, picked by kind: 5 MediaType, 9 TrackCategory,
 * 22 DefaultBackgroundType, 23 BlurBackgroundType, 24 VideoDrawParams, 25 DefaultScaleType,
 * 26 CenterInsideScaleType. Each reads back what the type's writeToParcel wrote, in that order.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Set once at construction. Any value other than 5, 9, 22, 23, 24 or 25 falls through to the
     * CenterInsideScaleType branch in both methods, so the two switches have to list the same
     * kinds.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 5:
                // The enum comes back by constant name, so a name that matches no constant makes
                // valueOf throw IllegalArgumentException.
                return MediaType.valueOf(source.readString());
            case 9: {
                int id = source.readInt();
                String title = source.readString();
                BrowseMode type = BrowseMode.valueOf(source.readString());
                Uri imageUri = source.readParcelable(TrackCategory.class.getClassLoader());
                // The parent follows as its own fields after a 0/1 flag.
                TrackCategory parent = source.readInt() == 0 ? null : (TrackCategory) createFromParcel(source);
                // The parent is read by this same creator, so it comes back as a TrackCategory
                // only because the kind is 9. A chain of three ancestors reads three nested
                // records, each after its own flag of 1, and ends at a flag of 0.
                return new TrackCategory(id, title, type, imageUri, parent);
            }
            case 22:
                // The int is read only to step past it; the shared instance is returned whatever
                // its value.
                source.readInt();
                return DefaultBackgroundType.INSTANCE;
            case 23:
                return new BlurBackgroundType(source.readFloat());
            case 24: {
                // The scale type has to be read before the crop rectangle, because fields come out
                // of a parcel in the order they were written.
                ScaleType scaleType = source.readParcelable(VideoDrawParams.class.getClassLoader());
                RectF cropRect = source.readParcelable(VideoDrawParams.class.getClassLoader());
                return new VideoDrawParams(scaleType, cropRect);
            }
            case 25:
                // Read and discarded as in kind 22, so the parcel position stays in line with what
                // was written.
                source.readInt();
                return DefaultScaleType.INSTANCE;
            default: {
                BackgroundType backgroundType = source.readParcelable(CenterInsideScaleType.class.getClassLoader());
                return new CenterInsideScaleType(backgroundType);
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Parcel needs an array of the concrete type when it reads an array of these objects.
        switch (kind) {
            case 5:
                return new MediaType[size];
            case 9:
                return new TrackCategory[size];
            case 22:
                return new DefaultBackgroundType[size];
            case 23:
                return new BlurBackgroundType[size];
            case 24:
                return new VideoDrawParams[size];
            case 25:
                return new DefaultScaleType[size];
            default:
                return new CenterInsideScaleType[size];
        }
    }
}
