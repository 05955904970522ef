// Stand-in for Play services' binder base class (not served): a Binder that is its own interface.
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseBinder extends Binder implements IInterface {
    public final int flags;

    protected BaseBinder(int flags) {
        this.flags = flags;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
