package thumbnails;

import android.graphics.Bitmap;
import android.util.Size;

import java.nio.ByteBuffer;

import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.media.DecodedFrameOutput;

import gl.Viewport;
import timing.TimeRange;

/**
 * Renders the thumbnail of a video at a time: the first decoded frame at or near targetTime (in
 * nanoseconds; TOLERANCE earlier still counts) is drawn with its effects at size and kept in result.
 * sink takes the decoded frames back; textures hold the frame planes.
 */
public final class ThumbnailRenderer {
    /** How much earlier than the target a frame may be and still be used, in nanoseconds. */
    public static final long TOLERANCE = 100_000_000L;

    public final DecodedFrameOutput sink;
    public final int[] textures;
    public final Size size;
    public final long targetTime;
    public final Effects effects;
    public volatile Bitmap result;

    public ThumbnailRenderer(DecodedFrameOutput sink, int[] textures, Size size, long targetTime, Effects effects) {
        this.sink = sink;
        this.textures = textures;
        this.size = size;
        this.targetTime = targetTime;
        this.effects = effects;
    }

    /** Draws a decoded frame with the effects active at a time. */
    public interface Effects {
        void render(float timeSec, DecodeParams params, int[] textures, ByteBuffer frame, TimeRange range, Viewport viewport);
    }
}
