package com.fenriro.sdk.ve.data;

import Ul.l;

import android.os.Parcel;
import android.os.Parcelable;

public final class FreeAspectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        l.f(parcel, "parcel");
        // Reads one int and ignores it, then returns a new Free object on every call.
        parcel.readInt();
        return new EditorAspectSettings.Free();
    }

    @Override
    public final Object[] newArray(int size) {
        return new EditorAspectSettings.Free[size];
    }
}
