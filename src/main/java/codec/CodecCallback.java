package codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;

/**
 * Takes a codec's asynchronous callbacks on its own thread and keeps the available buffers, the
 * finished output buffers' infos, the latest output format and the last error.
 */
public final class CodecCallback extends MediaCodec.Callback {
    public final HandlerThread thread;
    public final ArrayDeque<Integer> inputBuffers = new ArrayDeque<>();
    public final ArrayDeque<Integer> outputBuffers = new ArrayDeque<>();
    public final ArrayDeque<MediaCodec.BufferInfo> outputInfos = new ArrayDeque<>();
    public MediaFormat outputFormat;
    public MediaCodec.CodecException error;

    public CodecCallback(HandlerThread thread) {
        this.thread = thread;
    }

    /** Starts the callback thread and makes it the codec's callback thread. */
    public void initialize(MediaCodec codec) {
        this.thread.start();
        codec.setCallback(this, new Handler(this.thread.getLooper()));
    }

    @Override
    public synchronized void onInputBufferAvailable(MediaCodec codec, int index) {
        this.inputBuffers.add(index);
    }

    @Override
    public synchronized void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        this.outputBuffers.add(index);
        this.outputInfos.add(info);
    }

    @Override
    public synchronized void onError(MediaCodec codec, MediaCodec.CodecException e) {
        this.error = e;
    }

    @Override
    public synchronized void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        this.outputFormat = format;
    }

    public void shutdown() {
        this.thread.quit();
    }
}
