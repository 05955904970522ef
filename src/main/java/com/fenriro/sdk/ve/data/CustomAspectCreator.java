/*
 * Parcelable creator that rebuilds the custom editor aspect from a parcel, always giving back the
 * single shared instance.
 */
package com.fenriro.sdk.ve.data;

import Ul.l;

import android.os.Parcel;
import android.os.Parcelable;

public final class CustomAspectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        l.f(parcel, "parcel");
        // Consumes the leading int; the result does not depend on its value.
        parcel.readInt();
        return EditorAspectSettings.Custom.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new EditorAspectSettings.Custom[size];
    }
}
