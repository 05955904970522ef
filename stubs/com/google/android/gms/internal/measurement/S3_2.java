// Stand-in for Google Play services measurement numeric settings (the Play services SDK is not part
// of this build): each is zero.
package com.google.android.gms.internal.measurement;

public final class S3_2 {

    public static final Flag b = new Flag(0L);
    public static final Flag c = new Flag(0.0d);
    public static final Flag d = new Flag(0L);
    public static final Flag e = new Flag(0L);

    private S3_2() {
    }
}
