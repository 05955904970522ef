package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;

/**
 * The bounds of a date picker: first and last month, the month it opens at, the validator of the
 * dates and the first day of the week. Written in the order ActionCreator kind 1 reads it back.
 */
public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new ActionCreator(1);

    public final o_2 start;
    public final o_2 end;
    public final d_2 validator;
    public final o_2 openAt;
    public final int firstDayOfWeek;

    public b_2(o_2 start, o_2 end, d_2 validator, o_2 openAt, int firstDayOfWeek) {
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(start, 0);
        dest.writeParcelable(end, 0);
        dest.writeParcelable(openAt, 0);
        dest.writeParcelable(validator, 0);
        dest.writeInt(firstDayOfWeek);
    }
}
