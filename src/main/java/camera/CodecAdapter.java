package camera;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import app.bridge4.MultiKindHolder;
import codec.BufferEnqueuer;
import codec.CodecCallback;

/**
 * A media codec run asynchronously: its callbacks on one thread, its input queued from another.
 * state is 0 when created, 1 once configured and started, 2 once released.
 */
public final class CodecAdapter {
    public final int kind;
    public MediaCodec codec;
    public CodecCallback callback;
    public BufferEnqueuer bufferEnqueuer;
    public MultiKindHolder multiKindHolder;
    public int state;

    public CodecAdapter(int kind) {
        this.kind = kind;
    }

    /** Starts the callback thread, configures and starts the codec, then the input thread. */
    public static void initialize(CodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        adapter.callback.initialize(adapter.codec);
        adapter.codec.configure(format, surface, crypto, flags);
        adapter.state = 1;
        adapter.bufferEnqueuer.start();
        adapter.codec.start();
    }

    public void release() {
        try {
            if (this.state == 1) {
                this.bufferEnqueuer.shutdown();
                this.callback.shutdown();
            }
            this.state = 2;
        } finally {
            this.codec.release();
        }
    }
}
