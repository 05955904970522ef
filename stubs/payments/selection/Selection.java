// Stand-in for the Stripe SDK's payment selection (that SDK is not part of this build): a parcelable that carries no
// data, as the callers only pass it on and parcel it.
package payments.selection;

import android.os.Parcel;
import android.os.Parcelable;

public final class Selection implements Parcelable {
    public static final Parcelable.Creator<Selection> CREATOR = new Parcelable.Creator<Selection>() {
        @Override
        public Selection createFromParcel(Parcel in) {
            return new Selection();
        }

        @Override
        public Selection[] newArray(int size) {
            return new Selection[size];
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
