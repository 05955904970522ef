// Stand-in for a Google Play services type (the auth-manager service interface), not the real SDK.
package com.google.android.gms.internal.auth;

import android.os.IInterface;

/** The auth-manager service ("com.google.android.auth.IAuthManagerService") as a binder interface. */
public interface AuthManagerService extends IInterface {
}
