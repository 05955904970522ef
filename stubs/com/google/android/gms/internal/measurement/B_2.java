// Stand-in for the Google Play services measurement service interface (the Play services SDK is
// not part of this build).
package com.google.android.gms.internal.measurement;

public interface B_2 {
}
