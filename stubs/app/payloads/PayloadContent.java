// Stand-in for the Stripe SDK's session payload content (that SDK is not part of this build): a parcelable that carries no
// data, as the callers only pass it on and parcel it.
package app.payloads;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadContent implements Parcelable {
    public static final Parcelable.Creator<PayloadContent> CREATOR = new Parcelable.Creator<PayloadContent>() {
        @Override
        public PayloadContent createFromParcel(Parcel in) {
            return new PayloadContent();
        }

        @Override
        public PayloadContent[] newArray(int size) {
            return new PayloadContent[size];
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
