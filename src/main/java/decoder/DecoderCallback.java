package decoder;

import app.export2.VideoExportWork;
import app.media.DecodeData;
import app.media.DecodeTexture;
import app.media.VideoDecoderWorker;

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

    /** Kind 1: a decoding job whose decoded frames and end go into the work's queue. */
    public DecoderCallback(boolean useCallbackOutput, Object work) {
        this.kind = 1;
        this.useCallbackOutput = useCallbackOutput;
        this.work = work;
    }

    /** A frame drawn to the worker's surface texture; the queue's bound makes the decoder wait. */
    public final void onTextureAvailable(VideoDecoderWorker worker, DecodeTexture texture) {
        onResult(worker, texture);
    }

    /** A decoded frame, a decoding error or the end of the stream, in the order they come. */
    public final void onResult(VideoDecoderWorker worker, DecodeData data) {
        try {
            ((VideoExportWork) work).queue.put(data);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public final boolean getUseCallbackOutput() {
        return useCallbackOutput;
    }

    public final Object getWork() {
        return work;
    }
}
