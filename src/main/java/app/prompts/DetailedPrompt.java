package app.prompts;

import android.os.Parcel;
import android.os.Parcelable;

import app.garnerex.TypedParcelCreator;

/**
 * A prompt with a title, a message and a detail text. Parcels as its fields in order; TypedParcelCreator kind 9 decodes it.
 */
public final class DetailedPrompt implements Parcelable {
    public static final Parcelable.Creator<DetailedPrompt> CREATOR = new TypedParcelCreator(9);
    public final String title;
    public final String message;
    public final String detail;

    public DetailedPrompt(String title, String message, String detail) {
        this.title = title;
        this.message = message;
        this.detail = detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        parcel.writeString(this.detail);
    }
}
