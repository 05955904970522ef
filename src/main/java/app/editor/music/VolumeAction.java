/*
 * Parcelable editor action with fixed constructor values, restored by ActionCreator type 0.
 */
package app.editor.music;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;

public final class VolumeAction extends EditorAction {

    /**
     * ActionCreator case 0 reads back the single int written below and calls the no-argument
     * constructor.
     */
    public static final Parcelable.Creator<VolumeAction> CREATOR = new ActionCreator(0);

    public VolumeAction() {
        super(2130969971, 2131951656, 3);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return AppUtils.concat3("Volume(", super.toString(), ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        Ul.l.f(parcel, "dest");
        parcel.writeInt(1);
    }
}
