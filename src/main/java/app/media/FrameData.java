package app.media;

import com.fenriro.sdk.ve.media.DecodeParams;

import java.nio.ByteBuffer;

/**
 * One frame decoded into a buffer. speed is the decoder's index of that buffer, handed back to the
 * decoder (releaseBuffer) once the frame is used.
 */
public final class FrameData extends DecodeData {
    public final DecodeParams params;
    public final int speed;
    public final ByteBuffer buffer;
    public final long presentationTimeUs;

    public FrameData(DecodeParams params, int speed, ByteBuffer buffer, long presentationTimeUs) {
        this.params = params;
        this.speed = speed;
        this.buffer = buffer;
        this.presentationTimeUs = presentationTimeUs;
    }
}
