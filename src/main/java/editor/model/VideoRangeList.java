/*
 * Parcelable wrapper around a list of VideoRecordRange. Equality and hashing are those of the
 * list, so the same ranges in a different order make a different value.
 */
package editor.model;

import Ul.l;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;

import java.util.Iterator;
import java.util.List;

import parcel.ParcelCreator;

public final class VideoRangeList implements Parcelable {
    public static final Parcelable.Creator<VideoRangeList> CREATOR = new ParcelCreator(9);
    public final List<VideoRecordRange> data;

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * this object and its hash.
     */
    public VideoRangeList(List<VideoRecordRange> data) {
        l.f(data, "data");
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VideoRangeList) && l.a(this.data, ((VideoRangeList) obj).data);
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return AppUtils.concatWithList("VideoRangeList(data=", this.data, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        l.f(out, "dest");
        // The ranges are written inline in list order after the helper call, and an empty list
        // writes no ranges.
        Iterator it = AppUtils.writeSizeAndIterate(this.data, out);
        while (it.hasNext()) {
            ((VideoRecordRange) it.next()).writeToParcel(out, flags);
        }
    }
}
