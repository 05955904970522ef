// Stand-in for a Google Play services measurement flag-group loader (the Play services SDK is not
// part of this build): b.a.a is the loaded group, O3_2, which holds nothing.
package com.google.android.gms.internal.measurement;

public final class N3_2 {

    public static final N3_2 b = new N3_2();

    public final Loaded a = new Loaded();

    private N3_2() {
    }

    /** The loaded group. */
    public static final class Loaded {
        public final O3_2 a = new O3_2();
    }
}
