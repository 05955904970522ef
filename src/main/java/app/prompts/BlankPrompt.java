package app.prompts;

import android.os.Parcel;
import android.os.Parcelable;

import app.garnerex.TypedParcelCreator;

/**
 * The prompt that shows nothing. Parcels as a placeholder int; TypedParcelCreator kind 10 decodes it.
 */
public final class BlankPrompt implements Parcelable {
    public static final Parcelable.Creator<BlankPrompt> CREATOR = new TypedParcelCreator(10);
    public static final BlankPrompt INSTANCE = new BlankPrompt();

    private BlankPrompt() {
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
