package app.prompts;

import android.os.Parcel;
import android.os.Parcelable;

import app.garnerex.TypedParcelCreator;

/**
 * A prompt showing one message. Parcels as its fields in order; TypedParcelCreator kind 11 decodes it.
 */
public final class MessagePrompt implements Parcelable {
    public static final Parcelable.Creator<MessagePrompt> CREATOR = new TypedParcelCreator(11);
    public final String message;

    public MessagePrompt(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.message);
    }
}
