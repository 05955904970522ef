// Stand-in for a Google Play services measurement flag group loader (the Play services SDK is not
// part of this build): get() loads nothing; the flags of S3_2 have fixed values.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class Q3_2 {

    public static final Supplier<Object> b = () -> null;

    private Q3_2() {
    }
}
