/*
 * Parcelable timeline action built from the delete icon attribute, the action_delete string and a
 * third argument of 2. Its CREATOR comes from ParcelableCreatorFactory(8), and writing to a parcel
 * stores only the constant int 1.
 */
package app.pane;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreatorFactory;
import app.R;

public final class TypeThreeItem extends BaseItem {
    public static final Parcelable.Creator<TypeThreeItem> CREATOR = new ParcelableCreatorFactory(8);

    public TypeThreeItem() {
        super(R.attr.timeline_action_delete_icon, R.string.action_delete, 2);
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
