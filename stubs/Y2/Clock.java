// Stand-in for media3 (ExoPlayer) internals under their renamed names (not the library's own code).
package Y2;

import android.os.Handler;
import android.os.Looper;

/** The player's clock (media3 Clock): a makes a handler on a looper. */
public interface Clock {
    HandlerWrapper a(Looper looper, Handler.Callback callback);
}
