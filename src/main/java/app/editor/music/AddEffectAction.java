package app.editor.music;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;

import creators.ParcelableCreatorFactory;

public final class AddEffectAction extends EditorAction {

    public static final Parcelable.Creator<AddEffectAction> CREATOR = new ParcelableCreatorFactory(24);

    /**
     * Icon, title and group come from the caller, unlike the sibling actions, which fix them.
     */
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
        // Only a constant 1 is written. The three constructor values are not stored in the parcel.
        parcel.writeInt(1);
    }
}
