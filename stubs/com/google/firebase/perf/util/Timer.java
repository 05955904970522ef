// Stand-in for Firebase Performance's timer under its short name (Firebase is not served): only
// what the app's calls use.
package com.google.firebase.perf.util;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;

/**
 * A point in time: wall-clock microseconds and the elapsed-realtime reading taken with it.
 * ActionCreator kind 4 reads it back.
 */
public final class Timer implements Parcelable {
    public static final Parcelable.Creator<Timer> CREATOR = new ActionCreator(4);

    public final long wallClockMicros;
    public final long elapsedMicros;

    public Timer(long wallClockMicros, long elapsedMicros) {
        this.wallClockMicros = wallClockMicros;
        this.elapsedMicros = elapsedMicros;
    }

    /** The wall-clock time in microseconds. */
    public long c() {
        return wallClockMicros;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(wallClockMicros);
        dest.writeLong(elapsedMicros);
    }
}
