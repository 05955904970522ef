// Stand-in for Google Play services' auth-manager client (the Play services SDK is not part of this
// build): it is never connected here, so it has no service.
package com.google.android.gms.internal.auth;

import android.os.IInterface;

import clients.ServiceCallback;

public class I0 extends ServiceCallback {
    @Override
    public IInterface getService() {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }
}
