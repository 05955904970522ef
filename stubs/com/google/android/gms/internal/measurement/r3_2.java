// Stand-in for a Google Play services measurement boolean flag (the Play services SDK is not part
// of this build): the flag is off.
package com.google.android.gms.internal.measurement;

public final class r3_2 {

    public static final Flag b = new Flag(Boolean.FALSE);

    private r3_2() {
    }
}
