/*
 * Parcelable editor action that passes fixed constructor values to EditorAction; because no
 * instance state varies, writeToParcel writes one constant int.
 */
package app.editor.music;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;

import creators.ParcelableCreatorFactory;

public final class AddVoiceRecordingAction extends EditorAction {

    /**
     * Type 26 of ParcelableCreatorFactory restores it and has to read back exactly the single int
     * written below.
     */
    public static final Parcelable.Creator<AddVoiceRecordingAction> CREATOR = new ParcelableCreatorFactory(26);

    public AddVoiceRecordingAction() {
        super(2130969970, 2131951649, 1);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return AppUtils.concat3("AddVoiceRecording(", super.toString(), ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        Ul.l.f(parcel, "dest");
        parcel.writeInt(1);
    }
}
