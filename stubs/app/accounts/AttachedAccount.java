// Stand-in for the Stripe SDK's attached payment account (that SDK is not part of this build): a parcelable that carries no
// data, as the callers only pass it on and parcel it.
package app.accounts;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttachedAccount implements Parcelable {
    public static final Parcelable.Creator<AttachedAccount> CREATOR = new Parcelable.Creator<AttachedAccount>() {
        @Override
        public AttachedAccount createFromParcel(Parcel in) {
            return new AttachedAccount();
        }

        @Override
        public AttachedAccount[] newArray(int size) {
            return new AttachedAccount[size];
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
