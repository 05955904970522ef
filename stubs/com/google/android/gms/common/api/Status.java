// Stand-in for Google Play services' Status (the Play services SDK is not part of this build): the
// status code, message, resolution intent and connection result, as the callers read them.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

public final class Status {
    /** The status code: 0 success, 16 cancelled. */
    public final int a;
    /** The status message, or null. */
    public final String b;
    /** The resolution intent, or null. */
    public final PendingIntent c;
    /** The connection result, or null. */
    public final ConnectionResult d;

    public Status(int statusCode, String message, PendingIntent resolution, ConnectionResult connectionResult) {
        this.a = statusCode;
        this.b = message;
        this.c = resolution;
        this.d = connectionResult;
    }
}
