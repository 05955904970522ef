package payments.form;

import android.os.Parcel;
import android.os.Parcelable;

import app.garnerex.TypedParcelCreator;
import app.media3.ParcelableValue;

/**
 * The state of a form holding a value, with a flag. Parcels as the value
 * then the flag as an int; TypedParcelCreator kind 22 decodes it.
 */
public final class ValueFormState implements Parcelable {
    public static final Parcelable.Creator<ValueFormState> CREATOR = new TypedParcelCreator(22);
    public final ParcelableValue value;
    public final boolean flag;

    public ValueFormState(ParcelableValue value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.value, flags);
        parcel.writeInt(this.flag ? 1 : 0);
    }
}
