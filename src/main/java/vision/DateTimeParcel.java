/*
 * Parcelable holder of a date and time kept only as its raw string. writeToParcel writes that one
 * string and CREATOR reads it back. The two must stay in step: any added field has to be written
 * and read in the same order.
 */
package vision;

import android.os.Parcel;
import android.os.Parcelable;

/** A date and time in a barcode result parcel, as its raw text. */
public class DateTimeParcel implements Parcelable {
    public static final Parcelable.Creator<DateTimeParcel> CREATOR = new Parcelable.Creator<DateTimeParcel>() {
        @Override
        public DateTimeParcel createFromParcel(Parcel source) {
            return new DateTimeParcel(source.readString());
        }

        @Override
        public DateTimeParcel[] newArray(int size) {
            return new DateTimeParcel[size];
        }
    };

    public final String rawValue;

    public DateTimeParcel(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rawValue);
    }
}
