// Stand-in for Google Play services' client internals (Play services, not served), not the real library.
package remotecalls;

import android.os.Binder;

import tasks.Callback;

/** The binder a remote service answers a call through, for its owner and callback (kind kept as given). */
public class ResultStub extends Binder {
    public final CallbackOwner owner;
    public final Callback callback;
    public final int kind;

    public ResultStub(CallbackOwner owner, Callback callback, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }
}
