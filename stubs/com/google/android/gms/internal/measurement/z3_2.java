// Stand-in for a Google Play services measurement flag source (the Play services SDK is not part of
// this build): it holds no flags; a is the source itself.
package com.google.android.gms.internal.measurement;

public final class z3_2 {

    public final Object a = this;
}
