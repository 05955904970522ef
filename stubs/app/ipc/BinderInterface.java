// Stand-in for a Play services remote interface (not served): the marker of its binder proxy and stub.
package app.ipc;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
