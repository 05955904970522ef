package parcels;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes parcelables into parcels: a null one as 0, else 1 then its contents. */
public final class ParcelWriter {
    public static int flag;

    private ParcelWriter() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
