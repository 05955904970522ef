// Stand-in for a Google Play services API feature (that SDK is not part of this build): a parcelable that carries no
// data, as the callers only pass it on and parcel it.
package app.features;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApiFeature implements Parcelable {
    public static final Parcelable.Creator<ApiFeature> CREATOR = new Parcelable.Creator<ApiFeature>() {
        @Override
        public ApiFeature createFromParcel(Parcel in) {
            return new ApiFeature();
        }

        @Override
        public ApiFeature[] newArray(int size) {
            return new ApiFeature[size];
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
