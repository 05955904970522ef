package payments.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.garnerex.TypedParcelCreator;

/**
 * A session state for a failure, carrying its error. Parcels as the error (serialized);
 * TypedParcelCreator kind 17 decodes it.
 */
public final class FailureState implements Parcelable {
    public static final Parcelable.Creator<FailureState> CREATOR = new TypedParcelCreator(17);
    public final Throwable error;

    public FailureState(Throwable error) {
        this.error = error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(this.error);
    }
}
