package media.encoder;

import android.media.MediaCodec;

/** The export's audio encoder (a MediaCodec); stop ends and frees it. */
public class AudioEncoder {
    public final MediaCodec codec;

    public AudioEncoder(MediaCodec codec) {
        this.codec = codec;
    }

    public void stop() {
        codec.stop();
        codec.release();
    }
}
