package encoder;

import android.media.MediaFormat;

/** A video encoder: the format it encodes to, what it can do, and whether it runs or is paused. */
public final class EncoderImpl implements VideoEncoderInfo {
    public final EncoderInfoSource infoSource;
    public final MediaFormat mediaFormat;
    public boolean started;
    public boolean paused;

    public EncoderImpl(EncoderInfoSource infoSource, MediaFormat mediaFormat) {
        this.infoSource = infoSource;
        this.mediaFormat = mediaFormat;
    }

    /** Starts encoding, or resumes it when paused. */
    public void start() {
        started = true;
        paused = false;
    }

    public void pause() {
        if (started) {
            paused = true;
        }
    }

    @Override
    public String toString() {
        return "EncoderImpl{" + mediaFormat + "}";
    }
}
