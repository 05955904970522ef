// Stand-in for media3 (ExoPlayer) internals under their renamed names, handing on to the served media3 classes.
package K1;

import android.os.Handler;

import java.util.concurrent.Executor;

/** An executor picked by kind; kind 1 runs each task on handler's thread. */
public final class HandlerExecutor implements Executor {
    public final Handler handler;
    public final int kind;

    public HandlerExecutor(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
