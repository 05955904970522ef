/*
 * Rebuilds an export result from a parcel: kind 7 reads an error from its enum name, and any other
 * kind reads a success from a video count, that many videos, two Uris and a bundle; newArray uses
 * the same test.
 */
package parcel;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.export.ExportError;
import app.export.ExportErrorType;
import app.export.ExportSuccess;
import app.export.ExportedVideo;

import java.util.ArrayList;

/** Reads back what an export state's writeToParcel wrote, the type picked by kind: 7 an error, 8 a success. */
public final class ExportStateCreator implements Parcelable.Creator {
    public final int kind;

    public ExportStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 7) {
            // valueOf needs an exact constant name; an unknown name throws
            // IllegalArgumentException and a null string throws NullPointerException.
            return new ExportError(ExportErrorType.valueOf(parcel.readString()));
        }
        // The count comes first so the loop knows how many video records follow; a count of 0
        // yields an empty list.
        int count = parcel.readInt();
        ArrayList videos = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            videos.add(ExportedVideo.CREATOR.createFromParcel(parcel));
        }
        Uri preview = parcel.readParcelable(Uri.class.getClassLoader());
        Uri metaUri = parcel.readParcelable(Uri.class.getClassLoader());
        Bundle additionalExportData = parcel.readBundle(ExportSuccess.class.getClassLoader());
        return new ExportSuccess(videos, preview, metaUri, additionalExportData);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 7 ? new ExportError[size] : new ExportSuccess[size];
    }
}
