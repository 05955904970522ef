/*
 * Parcelable editor action built from fixed constructor values, sharing its last value with
 * EditAction and EffectsAction; writeToParcel stores only a constant int.
 */
package app.editor.music;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;

import creators.ParcelableCreatorFactory;

public final class DeleteAction extends EditorAction {

    /**
     * ParcelableCreatorFactory type 27 restores it and must consume the one int written below.
     */
    public static final Parcelable.Creator<DeleteAction> CREATOR = new ParcelableCreatorFactory(27);

    public DeleteAction() {
        super(2130969967, 2131951652, 2);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return AppUtils.concat3("Delete(", super.toString(), ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        Ul.l.f(parcel, "dest");
        parcel.writeInt(1);
    }
}
