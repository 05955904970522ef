package decoder;

import kotlinx.coroutines.Dispatchers;

/**
 * Shared state of a decoding job, picked by kind: the dispatcher that its work runs on, whether
 * its module definitions are registered yet, whether decoded frames go to a callback instead of a
 * surface, and the work that receives them.
 */
public class DecoderCallback {
    public final int kind;
    /** The coroutine dispatcher for the work (the I/O pool). */
    public Object dispatcher = Dispatchers.getIO();
    public boolean registered;
    public boolean useCallbackOutput;
    public Object work;

    public DecoderCallback(int kind) {
        this.kind = kind;
    }

    public final boolean getUseCallbackOutput() {
        return useCallbackOutput;
    }

    public final Object getWork() {
        return work;
    }
}
