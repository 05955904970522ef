package sync;

import java.nio.ByteBuffer;

import app.media.FrameData;
import app.media.VideoDecoderWorker;

import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.media.VideoFrameListener;

/**
 * Callback output of a decoder worker: each frame decoded into a buffer is handed to the worker's
 * config as FrameData, keeping the decoder's buffer index so the buffer can be given back.
 */
public final class DecodedFrameHandler implements VideoFrameListener {
    public final VideoDecoderWorker worker;

    public DecodedFrameHandler(VideoDecoderWorker worker) {
        this.worker = worker;
    }

    @Override
    public void onFrame(DecodeParams decodeParams, int surfaceId, ByteBuffer frame, long timeStamp, int rotation) {
        worker.getConfig().onResult(worker, new FrameData(decodeParams, surfaceId, frame, timeStamp));
    }
}
