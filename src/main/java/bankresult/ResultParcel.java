/*
 * Wraps one Parcelable result for the activity result extra: writeToParcel writes it as a nested
 * parcelable and CREATOR reads it back, so the two must stay in step.
 */
package bankresult;

import android.os.Parcel;
import android.os.Parcelable;

/** Carries a bank-account collection result back to the caller as an activity result extra. */
public final class ResultParcel implements Parcelable {
    public final Parcelable result;

    public ResultParcel(Parcelable result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.result, flags);
    }

    public static final Creator<ResultParcel> CREATOR = new Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel source) {
            // The nested result's class must be visible to this class's loader, or reading it back
            // fails.
            return new ResultParcel(source.readParcelable(ResultParcel.class.getClassLoader()));
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };
}
