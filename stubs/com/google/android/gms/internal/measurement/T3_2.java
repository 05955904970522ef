// Stand-in for a Google Play services measurement flag group (the Play services SDK is not part of
// this build): get() loads nothing; the flags of V3_2 have fixed values, and the triggers flag is
// off.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class T3_2 {

    public static final Supplier<Object> b = () -> null;

    private T3_2() {
    }

    /** Whether trigger URIs are on: off here. */
    public static boolean a() {
        return false;
    }
}
