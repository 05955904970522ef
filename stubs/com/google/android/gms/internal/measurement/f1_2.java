// Stand-in for a Google Play services measurement event payload (the Play services SDK is not part
// of this build); only held by the app's records.
package com.google.android.gms.internal.measurement;

public final class f1_2 {
}
