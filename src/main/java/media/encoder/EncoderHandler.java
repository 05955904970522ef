package media.encoder;

import android.os.Message;

import looper.WeakHandler;

/**
 * Messages of the video encode thread: 1 a frame was submitted (drain it, then tell the signals),
 * 2 stop (end the stream, finish the video track and quit).
 */
public final class EncoderHandler extends WeakHandler {

    public EncoderHandler(VideoEncodeThread thread) {
        super(thread);
    }

    @Override
    public void handleMessage(Message msg) {
        VideoEncodeThread thread = (VideoEncodeThread) getOwner();
        if (thread == null) {
            return;
        }
        VideoEncoder encoder = thread.encoder;
        switch (msg.what) {
            case 1:
                encoder.drain(false);
                encoder.signals.setVideoEncoded();
                break;
            case 2:
                encoder.stop();
                RecordingMuxer muxer = thread.muxer;
                muxer.videoFinished = true;
                muxer.finalizeOutput();
                thread.quitLooper();
                break;
            default:
                throw new RuntimeException("Unknown message " + msg.what);
        }
    }
}
