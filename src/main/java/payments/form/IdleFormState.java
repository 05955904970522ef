package payments.form;

import android.os.Parcel;
import android.os.Parcelable;

import app.garnerex.TypedParcelCreator;

/**
 * The state of a form nobody has filled in yet. Parcels as a placeholder int; TypedParcelCreator
 * kind 21 decodes it.
 */
public final class IdleFormState implements Parcelable {
    public static final Parcelable.Creator<IdleFormState> CREATOR = new TypedParcelCreator(21);
    public static final IdleFormState INSTANCE = new IdleFormState();

    private IdleFormState() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator reads the placeholder and returns INSTANCE.
        parcel.writeInt(1);
    }
}
