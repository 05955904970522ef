package app.prompts;

import android.os.Parcel;
import android.os.Parcelable;

import app.garnerex.TypedParcelCreator;

/**
 * A prompt showing one text. Parcels as its fields in order; TypedParcelCreator kind 8 decodes it.
 */
public final class TextPrompt implements Parcelable {
    public static final Parcelable.Creator<TextPrompt> CREATOR = new TypedParcelCreator(8);
    public final String text;

    public TextPrompt(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.text);
    }
}
