// Stand-in for a Play Store service interface (not served): the marker of its binder proxy and stub.
package service.binder;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
