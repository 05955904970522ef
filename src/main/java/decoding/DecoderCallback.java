package decoding;

import kotlinx.coroutines.Dispatchers;

/**
 * Shared state of a decoding job, picked by kind: the dispatcher (also given as the coroutine
 * context) that its work runs on, whether a request is active and which one is pending, and the
 * outputs to refresh.
 */
public class DecoderCallback {
    public final int kind;
    /** The coroutine dispatcher for the work (the I/O pool). */
    public Object dispatcher = Dispatchers.getIO();
    /** The same dispatcher, as a coroutine context. */
    public Object context = dispatcher;
    public boolean active;
    public Object pending;
    /** The outputs by key, or null while there are none. */
    public Object outputs;

    public DecoderCallback(int kind) {
        this.kind = kind;
    }
}
