// Stand-in for Google Play services' client internals (Play services, not served), not the real library.
package remotecalls;

import android.os.Parcelable;

/** The request a remote call sends. */
public abstract class CallRequest implements Parcelable {
}
