// Stand-in for a Google Play services connection configuration (that SDK is not part of this build): a parcelable that carries no
// data, as the callers only pass it on and parcel it.
package app.services;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionConfig implements Parcelable {
    public static final Parcelable.Creator<ConnectionConfig> CREATOR = new Parcelable.Creator<ConnectionConfig>() {
        @Override
        public ConnectionConfig createFromParcel(Parcel in) {
            return new ConnectionConfig();
        }

        @Override
        public ConnectionConfig[] newArray(int size) {
            return new ConnectionConfig[size];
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
