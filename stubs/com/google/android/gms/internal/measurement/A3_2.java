// Stand-in for Google Play services measurement switches (the Play services SDK is not part of
// this build): every switch is off.
package com.google.android.gms.internal.measurement;

public final class A3_2 {

    public static final Flag a = new Flag(Boolean.FALSE);
    public static final Flag b = new Flag(Boolean.FALSE);
    public static final Flag c = new Flag(Boolean.FALSE);

    private A3_2() {
    }
}
