// Stand-in for a Stripe financial-connections model (Stripe SDK, not served), not the real SDK.
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

/** An image of the account-linking screens: a is its address (or null). */
public final class Image implements Parcelable {
    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in.readString());
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public final String a;

    public Image(String address) {
        this.a = address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.a);
    }
}
