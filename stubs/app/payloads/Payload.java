// Stand-in for the Stripe SDK's session payload (that SDK is not part of this build): a parcelable that carries no
// data, as the callers only pass it on and parcel it.
package app.payloads;

import android.os.Parcel;
import android.os.Parcelable;

public final class Payload implements Parcelable {
    public static final Parcelable.Creator<Payload> CREATOR = new Parcelable.Creator<Payload>() {
        @Override
        public Payload createFromParcel(Parcel in) {
            return new Payload();
        }

        @Override
        public Payload[] newArray(int size) {
            return new Payload[size];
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
