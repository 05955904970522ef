// Stand-in for Google Play services' Scope (the Play services SDK is not part of this build): an
// OAuth scope's version code and its URI, as the callers read them.
package com.google.android.gms.common.api;

public final class Scope {
    /** The version code. */
    public final int a;
    /** The scope URI. */
    public final String b;

    public Scope(int versionCode, String scopeUri) {
        this.a = versionCode;
        this.b = scopeUri;
    }
}
