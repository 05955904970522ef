/*
 * Parcelable editor action whose constructor passes fixed values to EditorAction; nothing varies
 * per instance, so writeToParcel stores a single constant int.
 */
package app.editor.music;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;

import creators.ParcelableCreatorFactory;

public final class AddTrackAction extends EditorAction {

    /**
     * Restored through ParcelableCreatorFactory with type 25, which has to consume the one int
     * written below.
     */
    public static final Parcelable.Creator<AddTrackAction> CREATOR = new ParcelableCreatorFactory(25);

    public AddTrackAction() {
        super(2130969972, 2131951646, 1);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return AppUtils.concat3("AddTrack(", super.toString(), ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        Ul.l.f(parcel, "dest");
        parcel.writeInt(1);
    }
}
