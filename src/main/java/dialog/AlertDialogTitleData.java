/*
 * A parcelable pair of a title string and an icon resource id, used as the title part of
 * AlertDialogParams. equals and hashCode cover both fields. writeToParcel writes the title and
 * then the icon id, and AlertDialogParams.writeToParcel also calls it inline, so the CREATOR for
 * selector 18 must read in that order.
 */
package dialog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import parcel.ParcelCreator;

public final class AlertDialogTitleData implements Parcelable {
    public final int iconResId;
    public final String title;
    public static final Parcelable.Creator<AlertDialogTitleData> CREATOR = new ParcelCreator(18);

    public AlertDialogTitleData(String title, int iconResId) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.iconResId = iconResId;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertDialogTitleData)) {
            return false;
        }
        AlertDialogTitleData alertDialogTitleData = (AlertDialogTitleData) other;
        if (!Intrinsics.areEqual(this.title, alertDialogTitleData.title)) {
            return false;
        }
        return this.iconResId == alertDialogTitleData.iconResId;
    }

    public final int hashCode() {
        // For example, title "A" (hash 65) with icon id 2 gives 65 * 31 + 2 = 2017.
        return Integer.hashCode(this.iconResId) + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "AlertDialogTitleData(title=" + this.title + ", iconResId=" + this.iconResId + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.title);
        dest.writeInt(this.iconResId);
    }
}
