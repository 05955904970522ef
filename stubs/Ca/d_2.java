// Stand-in for a Play services auth call (Play services are not part of this build): g runs the call on the service binder.
package Ca;

import android.os.IBinder;
import android.os.RemoteException;

import java.io.IOException;

public interface d_2 {
    Object g(IBinder binder) throws Af.f_2, RemoteException, IOException;
}
