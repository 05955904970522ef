// Stand-in for the Google Play services measurement service proxy (the Play services SDK is not
// part of this build): a binder proxy (Ya.a_2) for the B_2 service.
package com.google.android.gms.internal.measurement;

public class z_2 extends Ya.a_2 implements B_2 {
}
