// Stand-in for Google Play services' auth-manager callback (the Play services SDK is not part of this
// build): the binder the service answers through; the answer completes taskSource.
package com.google.android.gms.internal.auth;

import android.os.Binder;

import tasks.Callback;

public class AuthCallbackBinder extends Binder {
    public final Callback taskSource;

    public AuthCallbackBinder(Callback taskSource) {
        this.taskSource = taskSource;
    }
}
