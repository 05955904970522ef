// Stand-in for the Stripe SDK's billing payment details (that SDK is not part of this build): a parcelable that carries no
// data, as the callers only pass it on and parcel it.
package payments.billing;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentDetails implements Parcelable {
    public static final Parcelable.Creator<PaymentDetails> CREATOR = new Parcelable.Creator<PaymentDetails>() {
        @Override
        public PaymentDetails createFromParcel(Parcel in) {
            return new PaymentDetails();
        }

        @Override
        public PaymentDetails[] newArray(int size) {
            return new PaymentDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
