/*
 * Plain BinderProxy subclass passing binder, descriptor and code unchanged to the superclass.
 */
package app.core2;

import android.os.IBinder;

import binder.BinderProxy;

public final class RemoteProxy extends BinderProxy {
    public RemoteProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
