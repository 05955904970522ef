// Stand-in for Google Play services' parcel codec of the measurement service (the Play services
// SDK is not part of this build): a nullable Parcelable as a presence int and its content.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class y_2 {

    private y_2() {
    }

    /** The Parcelable written by b, made by creator, or null. */
    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Writes value (or its absence). */
    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
