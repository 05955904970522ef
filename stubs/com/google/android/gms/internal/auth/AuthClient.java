// Stand-in for Google Play services' auth client (the Play services SDK is not part of this build).
package com.google.android.gms.internal.auth;

public class AuthClient {
}
