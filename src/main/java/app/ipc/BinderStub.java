/*
 * Base for the service side of the Binder interface. It declares only a transaction constant.
 */
package app.ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements BinderInterface, IInterface {
    public static final int TRANSACTION_CODE = 0;
}
