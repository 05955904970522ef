package output;

import android.media.MediaFormat;

/** The format an encoder's output has. */
public class EncoderOutputConfig {
    public final MediaFormat format;

    public EncoderOutputConfig(MediaFormat format) {
        this.format = format;
    }
}
