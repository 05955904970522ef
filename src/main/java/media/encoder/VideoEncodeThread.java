package media.encoder;

import android.os.Handler;

import app.worker2.BaseWorkThread;

/** The looper thread that drains the video encoder; EncoderHandler takes its messages. */
public final class VideoEncodeThread extends BaseWorkThread {
    public final VideoEncoder encoder;
    public final RecordingMuxer muxer;

    public VideoEncodeThread(VideoEncoder encoder, RecordingMuxer muxer) {
        super("VideoEncodeThread");
        this.encoder = encoder;
        this.muxer = muxer;
    }

    @Override
    public Handler createHandler() {
        return new EncoderHandler(this);
    }
}
