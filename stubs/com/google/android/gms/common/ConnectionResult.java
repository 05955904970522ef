// Stand-in for Google Play services' ConnectionResult (the Play services SDK is not part of this
// build): a status code with an optional resolution intent, as the callers read it.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionResult implements Parcelable {

    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel in) {
            int code = in.readInt();
            PendingIntent resolution = in.readParcelable(PendingIntent.class.getClassLoader());
            return new ConnectionResult(code, resolution);
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    /** The status code; 0 is success. */
    public final int b;
    /** The intent that resolves the failure, if any. */
    public final PendingIntent c;

    public ConnectionResult(int code) {
        this(code, null);
    }

    public ConnectionResult(int code, PendingIntent resolution) {
        this.b = code;
        this.c = resolution;
    }

    /** Whether the connection succeeded. */
    public boolean p() {
        return b == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(b);
        dest.writeParcelable(c, flags);
    }
}
