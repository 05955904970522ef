package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;

/** A date validator that accepts the dates from a point on (ms); ActionCreator kind 2 reads it back. */
public final class d_2 implements CalendarConstraints.DateValidator {
    public static final Parcelable.Creator<d_2> CREATOR = new ActionCreator(2);

    public final long point;

    public d_2(long point) {
        this.point = point;
    }

    @Override
    public boolean isValid(long date) {
        return date >= point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(point);
    }
}
