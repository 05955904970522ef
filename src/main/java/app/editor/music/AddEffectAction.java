/*
 * Parcelable editor action whose three int values come from the caller instead of being fixed, so
 * writeToParcel stores them after the leading constant.
 */
package app.editor.music;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;

import creators.ParcelableCreatorFactory;

public final class AddEffectAction extends EditorAction {

    /**
     * Restoring goes through ParcelableCreatorFactory with type 24, which has to consume the four
     * ints written below.
     */
    public static final Parcelable.Creator<AddEffectAction> CREATOR = new ParcelableCreatorFactory(24);

    public AddEffectAction(int iconAttr, int titleRes, int group) {
        super(iconAttr, titleRes, group);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return AppUtils.concat3("AddEffect(", super.toString(), ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        Ul.l.f(parcel, "dest");
        // A constant 1, then the three constructor values, read back in this order by the creator.
        parcel.writeInt(1);
        parcel.writeInt(this.iconAttr);
        parcel.writeInt(this.titleRes);
        parcel.writeInt(this.category);
    }
}
