/*
 * Parcelable editor action whose constructor passes fixed values to EditorAction; with no varying
 * state, writeToParcel writes a single constant int.
 */
package app.editor.music;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;

import creators.ParcelableCreatorFactory;

public final class EditAction extends EditorAction {

    /**
     * Restored by ParcelableCreatorFactory type 28, which must read the lone int written below.
     */
    public static final Parcelable.Creator<EditAction> CREATOR = new ParcelableCreatorFactory(28);

    public EditAction() {
        super(2130969968, 2131951653, 2);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return AppUtils.concat3("Edit(", super.toString(), ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        Ul.l.f(parcel, "dest");
        parcel.writeInt(1);
    }
}
