/*
 * Concrete BinderProxy that also implements RemoteServiceInterface, passing binder, descriptor and
 * code unchanged to the superclass.
 */
package app.core2;

import android.os.IBinder;

import binder.BinderProxy;

public final class RemoteInterfaceProxy extends BinderProxy implements RemoteServiceInterface {
    public RemoteInterfaceProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
