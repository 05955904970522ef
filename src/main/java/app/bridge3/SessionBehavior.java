package app.bridge3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which billing details the payment form collects: the collection mode of the name, phone,
 * email and address fields, and whether collected defaults are attached to the payment method.
 */
public final class SessionBehavior implements Parcelable {
    public static final Parcelable.Creator<SessionBehavior> CREATOR = new Parcelable.Creator<SessionBehavior>() {
        @Override
        public SessionBehavior createFromParcel(Parcel parcel) {
            return new SessionBehavior(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0);
        }

        @Override
        public SessionBehavior[] newArray(int size) {
            return new SessionBehavior[size];
        }
    };

    public final String name;
    public final String phone;
    public final String email;
    public final String address;
    public final boolean attachDefaultsToPaymentMethod;

    public SessionBehavior(String name, String phone, String email, String address, boolean attachDefaultsToPaymentMethod) {
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.attachDefaultsToPaymentMethod = attachDefaultsToPaymentMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.address);
        dest.writeInt(this.attachDefaultsToPaymentMethod ? 1 : 0);
    }
}
