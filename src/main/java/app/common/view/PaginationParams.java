/*
 * Immutable index and count pair that serves as Content's next-page position, parcelled as two
 * ints. writeToParcel writes index then count, and ParcelCreator kind 1 (this CREATOR) reads them
 * in that order. Swapping either side silently swaps the two fields.
 */
package app.common.view;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.LogUtils;

public final class PaginationParams implements Parcelable {
    public static final Parcelable.Creator<PaginationParams> CREATOR = new ParcelCreator(1);
    public final int count;
    public final int index;

    public PaginationParams(int index, int count) {
        this.index = index;
        this.count = count;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaginationParams)) {
            return false;
        }
        PaginationParams paginationParams = (PaginationParams) obj;
        if (this.index != paginationParams.index) {
            return false;
        }
        return this.count == paginationParams.count;
    }

    public final int hashCode() {
        // Example: index 3 and count 10 give 3 × 31 + 10 = 103.
        return Integer.hashCode(this.count) + (Integer.hashCode(this.index) * 31);
    }

    public final String toString() {
        return LogUtils.concat("PaginationParams(index=", this.index, ", count=", this.count, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Ul.l.f(parcel, "dest");
        parcel.writeInt(this.index);
        parcel.writeInt(this.count);
    }
}
