// Stand-in for a Google Play services measurement flag-group loader (the Play services SDK is not
// part of this build): b.a.a is the loaded group, q3_2, which holds nothing.
package com.google.android.gms.internal.measurement;

public final class p3_2 {

    public static final p3_2 b = new p3_2();

    public final Loaded a = new Loaded();

    private p3_2() {
    }

    /** The loaded group. */
    public static final class Loaded {
        public final q3_2 a = new q3_2();
    }
}
