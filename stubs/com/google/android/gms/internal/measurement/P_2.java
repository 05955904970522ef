// Stand-in for the error of Google Play services' event evaluation engine (the Play services SDK is
// not part of this build).
package com.google.android.gms.internal.measurement;

public class P_2 extends RuntimeException {
}
