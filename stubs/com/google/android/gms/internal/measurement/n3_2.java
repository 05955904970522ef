// Stand-in for a Google Play services measurement flag group (the Play services SDK is not part of
// this build): it holds no flags here; its flag is o3_2.a.
package com.google.android.gms.internal.measurement;

public final class n3_2 {
}
