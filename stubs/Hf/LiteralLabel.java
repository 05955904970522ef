// Stand-in for the Stripe Android SDK (not served): payment-sheet classes under their short names,
// with only what the app's calls use.
package Hf;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A plain text, formatted with args when there are any. */
public final class LiteralLabel implements StringResolver {
    public static final Parcelable.Creator<LiteralLabel> CREATOR = new Parcelable.Creator<LiteralLabel>() {
        @Override
        public LiteralLabel createFromParcel(Parcel in) {
            String value = in.readString();
            ArrayList args = new ArrayList();
            in.readList(args, LiteralLabel.class.getClassLoader());
            return new LiteralLabel(value, args);
        }

        @Override
        public LiteralLabel[] newArray(int size) {
            return new LiteralLabel[size];
        }
    };

    public final String value;
    public final List args;

    public LiteralLabel(String value, List args) {
        this.value = value;
        this.args = args;
    }

    @Override
    public String resolve(Context context) {
        return args.isEmpty() ? value : String.format(value, args.toArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeList(args);
    }
}
