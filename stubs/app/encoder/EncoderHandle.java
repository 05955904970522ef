// Stand-in for a CameraX video encoder internal (private in androidx.camera.video.internal.encoder) as the project code reads it.
// An encoder around a MediaCodec: its log tag, state, input and how stopping treats the codec.
package app.encoder;

import android.media.MediaCodec;

public class EncoderHandle {
    public final String tag;
    public final MediaCodec mediaCodec;
    public final Object input;
    public EncoderState state = EncoderState.CONFIGURED;
    public boolean forceStop;
    public boolean stopInsteadOfFlush;
    public boolean codecHalted;

    public EncoderHandle(String tag, MediaCodec mediaCodec, Object input) {
        this.tag = tag;
        this.mediaCodec = mediaCodec;
        this.input = input;
    }

    public void setState(EncoderState state) {
        this.state = state;
    }

    public void start() {
        mediaCodec.start();
        setState(EncoderState.STARTED);
    }

    public void pause() {
        setState(EncoderState.PAUSED);
    }

    public void reset() {
        codecHalted = false;
        mediaCodec.reset();
    }

    public void release() {
        mediaCodec.release();
        setState(EncoderState.RELEASED);
    }
}
