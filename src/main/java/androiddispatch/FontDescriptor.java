package androiddispatch;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * The Main dispatcher: runs blocks on the thread of the handler it is built with (the main
 * looper's), handing on to the coroutines library's handler dispatcher.
 */
public final class FontDescriptor extends MainCoroutineDispatcher {
    public final Handler handler;
    private final HandlerDispatcher dispatcher;
    /** The variant that runs a block at once when already on the handler's thread. */
    public final MainCoroutineDispatcher immediate;

    public FontDescriptor(Handler handler) {
        this.handler = handler;
        this.dispatcher = HandlerDispatcherKt.from(handler, null);
        this.immediate = dispatcher.getImmediate();
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
