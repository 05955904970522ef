package app.prompts;

import android.os.Parcel;
import android.os.Parcelable;

import app.garnerex.TypedParcelCreator;

/**
 * The prompt of an empty state. Parcels as a placeholder int; TypedParcelCreator kind 12 decodes it.
 */
public final class EmptyPrompt implements Parcelable {
    public static final Parcelable.Creator<EmptyPrompt> CREATOR = new TypedParcelCreator(12);
    public static final EmptyPrompt INSTANCE = new EmptyPrompt();

    private EmptyPrompt() {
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
