package androiddispatch;

import android.os.Handler;
import android.os.Looper;

/** Builds the handlers the Main dispatcher posts to. */
public final class HandlerDispatcherFactory {
    private HandlerDispatcherFactory() {
    }

    /** An asynchronous handler on the looper, so posted blocks skip the vsync barrier. */
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
