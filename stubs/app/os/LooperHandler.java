// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// A Handler on a given looper; kind names its use (4: the scheduled-task handler).
package app.os;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
