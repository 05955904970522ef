/*
 * Parcelable editor action built from fixed constructor values passed to EditorAction;
 * writeToParcel writes only a constant int, since no field varies.
 */
package app.editor.music;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;

import creators.ParcelableCreatorFactory;

public final class EffectsAction extends EditorAction {

    /**
     * ParcelableCreatorFactory type 29 restores it and has to consume the single int written
     * below.
     */
    public static final Parcelable.Creator<EffectsAction> CREATOR = new ParcelableCreatorFactory(29);

    public EffectsAction() {
        super(2130969969, 2131951654, 2);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return AppUtils.concat3("Effects(", super.toString(), ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        Ul.l.f(parcel, "dest");
        parcel.writeInt(1);
    }
}
