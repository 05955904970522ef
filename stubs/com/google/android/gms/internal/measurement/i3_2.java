// Stand-in for Google Play services measurement settings (the Play services SDK is not part of this
// build): numeric settings are zero and text settings empty.
package com.google.android.gms.internal.measurement;

public final class i3_2 {

    public static final Flag q0 = new Flag(0L);
    public static final Flag R = new Flag(0L);
    public static final Flag t0 = new Flag(0L);
    public static final Flag s = new Flag(0L);
    public static final Flag l0 = new Flag(0L);
    public static final Flag P = new Flag(0L);
    public static final Flag F = new Flag(0L);
    public static final Flag j = new Flag(0L);
    public static final Flag k0 = new Flag(0L);
    public static final Flag S = new Flag(0L);
    public static final Flag o0 = new Flag(0L);
    public static final Flag O = new Flag(0L);
    public static final Flag g0 = new Flag(0L);
    public static final Flag i0 = new Flag(0L);
    public static final Flag K = new Flag(0L);
    public static final Flag V = new Flag(0L);
    public static final Flag k = new Flag("");
    public static final Flag h = new Flag("");
    public static final Flag w0 = new Flag("");
    public static final Flag D = new Flag("");
    public static final Flag l = new Flag("");
    public static final Flag a0 = new Flag("");

    private i3_2() {
    }
}
