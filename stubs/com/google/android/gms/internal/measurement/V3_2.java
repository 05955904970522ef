// Stand-in for Google Play services measurement switches (the Play services SDK is not part of
// this build): every switch is off.
package com.google.android.gms.internal.measurement;

public final class V3_2 {

    public static final Flag b = new Flag(Boolean.FALSE);
    public static final Flag e = new Flag(Boolean.FALSE);
    public static final Flag g = new Flag(Boolean.FALSE);
    public static final Flag h = new Flag(Boolean.FALSE);

    private V3_2() {
    }
}
