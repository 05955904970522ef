/*
 * Wraps a remote IBinder as a ServiceInterface; asBinder returns that same wrapped binder
 * unchanged.
 */
package service.binder;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements ServiceInterface, IInterface {
    public final IBinder binder;

    public BinderProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
