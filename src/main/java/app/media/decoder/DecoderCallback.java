package app.media.decoder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers a kind of work runs on (kind 15: the app's shared cache, see
 * app.camera.config2.CacheHolder): the I/O pool (also given as the context and the first
 * context a scope is built from), the main thread, and the pool for background work.
 */
public class DecoderCallback {
    public final int kind;
    /** The I/O pool. */
    public final CoroutineDispatcher io = Dispatchers.getIO();
    /** The same I/O pool, as the dispatcher callers launch on. */
    public final CoroutineDispatcher dispatcher = io;
    /** The same I/O pool, as a coroutine context. */
    public final CoroutineDispatcher context = io;
    /** The context a scope is first built from: the I/O pool. */
    public final Object first = io;
    /** The main thread. */
    public final CoroutineDispatcher main = Dispatchers.getMain();
    /** The pool for CPU-bound background work. */
    public final CoroutineDispatcher backgroundDispatcher = Dispatchers.getDefault();

    public DecoderCallback(int kind) {
        this.kind = kind;
    }
}
