package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;

/** A month of the date picker (year and month, 0 for January); ActionCreator kind 3 reads it back. */
public final class o_2 implements Parcelable {
    public static final Parcelable.Creator<o_2> CREATOR = new ActionCreator(3);

    public final int year;
    public final int month;

    private o_2(int year, int month) {
        this.year = year;
        this.month = month;
    }

    /** The month of the year. */
    public static o_2 a(int year, int month) {
        return new o_2(year, month);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
    }
}
