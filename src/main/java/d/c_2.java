package d;

import android.os.Binder;
import android.os.IBinder;

/** The local side of a result receiver's binder; e is the transaction code results arrive by. */
public abstract class c_2 extends Binder implements b_2 {
    public static final int e = IBinder.FIRST_CALL_TRANSACTION;

    public c_2() {
        attachInterface(this, b_2.c);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
