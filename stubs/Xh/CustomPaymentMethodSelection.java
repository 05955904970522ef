// Stand-in for the Stripe Android SDK's payment code (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xh;

import android.os.Parcel;
import android.os.Parcelable;

/** A custom payment method chosen in the sheet: its id (a); it travels in a parcel as that id. */
public class CustomPaymentMethodSelection implements Parcelable {
    public final String a;

    public CustomPaymentMethodSelection(String id) {
        this.a = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
    }

    public static final Creator<CustomPaymentMethodSelection> CREATOR = new Creator<CustomPaymentMethodSelection>() {
        @Override
        public CustomPaymentMethodSelection createFromParcel(Parcel in) {
            return new CustomPaymentMethodSelection(in.readString());
        }

        @Override
        public CustomPaymentMethodSelection[] newArray(int size) {
            return new CustomPaymentMethodSelection[size];
        }
    };
}
