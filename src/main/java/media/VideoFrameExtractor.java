package media;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Size;

import app.mask.render.MaskRendererFactory;
import app.media.VideoDecoderFactory;
import effects.timed.EffectStacks;
import app.video.export.VideoDrawParams;

import gl.GlSurfaceHolder;

/**
 * Takes one frame of a video as a bitmap of the given size (the export cover). The frame is
 * read with MediaMetadataRetriever at the nearest sync frame; the effects and draw params are
 * kept for the renderer but not drawn here.
 */
public final class VideoFrameExtractor {
    /** The default extraction mode. */
    public static final int DEFAULT = 0;

    private final Context context;
    private final Uri videoUri;
    private final Size frameSize;
    public final MaskRendererFactory audioSource;
    public final VideoDecoderFactory videoSettings;
    public final EffectStacks effects;
    public final GlSurfaceHolder surface;
    public final VideoDrawParams drawParams;
    private MediaMetadataRetriever retriever;

    public VideoFrameExtractor(Context context, MaskRendererFactory audioSource, VideoDecoderFactory videoSettings, Uri videoUri, EffectStacks effects, GlSurfaceHolder surface, Size frameSize, VideoDrawParams drawParams) {
        this.context = context;
        this.audioSource = audioSource;
        this.videoSettings = videoSettings;
        this.videoUri = videoUri;
        this.effects = effects;
        this.surface = surface;
        this.frameSize = frameSize;
        this.drawParams = drawParams;
    }

    /** The frame at timeNs (nanoseconds), scaled to the frame size; null when none could be read. */
    public Bitmap extractFrame(long timeNs) {
        if (retriever == null) {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, videoUri);
        }
        Bitmap frame = retriever.getFrameAtTime(timeNs / 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        if (frame == null) {
            return null;
        }
        if (frame.getWidth() == frameSize.getWidth() && frame.getHeight() == frameSize.getHeight()) {
            return frame;
        }
        return Bitmap.createScaledBitmap(frame, frameSize.getWidth(), frameSize.getHeight(), true);
    }

    public void release() {
        if (retriever != null) {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
            retriever = null;
        }
    }
}
