// Stand-in for a Stripe financial-connections model (Stripe SDK, not served), not the real SDK.
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

/** A manifest of the account-linking flow; a holds its details icon (or null). */
public final class E1_2 implements Parcelable {
    public static final Parcelable.Creator<E1_2> CREATOR = new Parcelable.Creator<E1_2>() {
        @Override
        public E1_2 createFromParcel(Parcel in) {
            return new E1_2((Image) in.readValue(E1_2.class.getClassLoader()));
        }

        @Override
        public E1_2[] newArray(int size) {
            return new E1_2[size];
        }
    };

    public final Image a;

    public E1_2(Image icon) {
        this.a = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.a);
    }
}
