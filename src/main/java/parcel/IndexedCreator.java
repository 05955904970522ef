/*
 * Rebuilds an exported video from a parcel in its writer's field order; newArray makes arrays of
 * exported videos whatever kind holds.
 */
package parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.export.ExportedVideo;

/** Reads back what a type's writeToParcel wrote, the type picked by kind: 9 an exported video. */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // A Parcel keeps no field names, so these reads must match the writer's order: a Uri,
        // width, height, two more Uris, then the duration as a long.
        Uri sourceUri = parcel.readParcelable(Uri.class.getClassLoader());
        int width = parcel.readInt();
        int height = parcel.readInt();
        Uri soundTrackUri = parcel.readParcelable(Uri.class.getClassLoader());
        Uri interactivePreviewUri = parcel.readParcelable(Uri.class.getClassLoader());
        long durationMs = parcel.readLong();
        return new ExportedVideo(sourceUri, width, height, soundTrackUri, interactivePreviewUri, durationMs);
    }

    @Override
    public Object[] newArray(int size) {
        return new ExportedVideo[size];
    }
}
