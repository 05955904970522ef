/*
 * Parcelable creator that rebuilds the 4:3 editor aspect from a parcel, always giving back the
 * single shared instance.
 */
package com.fenriro.sdk.ve.data;

import Ul.l;

import android.os.Parcel;
import android.os.Parcelable;

public final class Aspect4By3Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        l.f(parcel, "parcel");
        // Consumes the leading int; the result does not depend on its value.
        parcel.readInt();
        return EditorAspectSettings._4_3.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new EditorAspectSettings._4_3[size];
    }
}
