package com.fenriro.sdk.ve.data;

import Ul.l;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenriro.sdk.core.AspectRatio;

public final class OriginalAspectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        l.f(parcel, "parcel");
        // Reads one int and ignores it, then returns a new Original object with the ratio that follows.
        parcel.readInt();
        return new EditorAspectSettings.Original(new AspectRatio(parcel.readDouble()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new EditorAspectSettings.Original[size];
    }
}
