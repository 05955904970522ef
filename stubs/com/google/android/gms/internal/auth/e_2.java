// Stand-in for a Google Play services type (the parcel helper of the auth-manager service), not the real SDK: b writes
// a parcelable behind a presence flag, a reads one back with its creator.
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class e_2 {
    /** The parcel flag written with a parcelable (none). */
    public static final int a = 0;

    private e_2() {
    }

    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }
}
