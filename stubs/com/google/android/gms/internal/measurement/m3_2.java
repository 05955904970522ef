// Stand-in for a Google Play services measurement flag-group loader (the Play services SDK is not
// part of this build): b.a.a is the loaded group, n3_2, which holds nothing.
package com.google.android.gms.internal.measurement;

public final class m3_2 {

    public static final m3_2 b = new m3_2();

    public final Loaded a = new Loaded();

    private m3_2() {
    }

    /** The loaded group. */
    public static final class Loaded {
        public final n3_2 a = new n3_2();
    }
}
