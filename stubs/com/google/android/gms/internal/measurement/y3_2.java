// Stand-in for a Google Play services measurement flag source holder (the Play services SDK is not
// part of this build): b.a.a is the flag source.
package com.google.android.gms.internal.measurement;

public final class y3_2 {

    public static final y3_2 b = new y3_2();

    public final z3_2 a = new z3_2();

    private y3_2() {
    }
}
