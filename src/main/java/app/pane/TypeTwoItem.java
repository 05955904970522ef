/*
 * Parcelable timeline action built from the add-filter icon attribute, the add-filter string and a
 * third argument of 1. Its CREATOR comes from ParcelableCreatorFactory(7), and writing to a parcel
 * stores only the constant int 1.
 */
package app.pane;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreatorFactory;
import app.R;

public final class TypeTwoItem extends BaseItem {

    public static final Parcelable.Creator<TypeTwoItem> CREATOR = new ParcelableCreatorFactory(7);

    public TypeTwoItem() {
        super(R.attr.timeline_action_add_filter_icon, R.string.timeline_action_add_filter, 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
