package handlers;

import android.os.Handler;

/** The handler a camera session delivers its callbacks on. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
