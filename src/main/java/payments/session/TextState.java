package payments.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.garnerex.TypedParcelCreator;

/**
 * A session state carrying one text. Parcels as its fields in order; TypedParcelCreator kind 16 decodes it.
 */
public final class TextState implements Parcelable {
    public static final Parcelable.Creator<TextState> CREATOR = new TypedParcelCreator(16);
    public final String text;

    public TextState(String text) {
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
