// Stand-in for Google Play services' auth-manager service proxy (the Play services SDK is not part of
// this build).
package com.google.android.gms.internal.auth;

import android.os.IBinder;

import binder.BinderProxy;

public class J0 extends BinderProxy {
    public J0(IBinder remote) {
        super(remote, J0.class.getName(), 0);
    }
}
