/*
 * Encodes frames to an MP4 through the platform H.264 encoder. prepare builds the codec, its input
 * surface and the muxer; encodeFrame draws each bitmap onto the surface and drains output into the
 * muxer; stop signals end of stream and finishes the file; release frees everything once. The
 * running flag gates encodeFrame and stop, and both are synchronized so a frame cannot overlap the
 * end of stream. Failures caught in prepare, encodeFrame and stop go to the error listener rather
 * than being thrown.
 */
package encoders;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import app.session4.CapturedFrame;
import app.session4.EncodingTelemetry;
import app.session4.FrameEncoder;
import app.session4.FrameSource;
import app.session4.SmoothScrollAction;
import provider.ProviderHolder;

/**
 * The platform H.264 encoder fed through its input surface (EncoderBackend.MEDIA_CODEC_SURFACE):
 * each frame's bitmap is drawn onto the surface at the configured size, and the encoded output
 * goes into the MP4 file of the config (dx x dy, bitrate duration, targetPosition frames per
 * second, a key frame every updateCount seconds).
 */
public final class PrimaryFrameEncoder implements FrameEncoder {
    private final SmoothScrollAction config;
    private final FrameSource source;
    private final EncodingTelemetry telemetry;
    /**
     * compareAndSet on this lets only the first release run; encodeFrame also reads it to drop
     * frames after release.
     */
    private final AtomicBoolean released = new AtomicBoolean(false);
    private ProviderHolder errorListener;
    private MediaCodec codec;
    private Surface inputSurface;
    private MediaMuxer muxer;
    /**
     * Stays -1 until the encoder reports its output format; until then no samples are written and
     * the muxer is not stopped.
     */
    private int track = -1;
    /**
     * Timestamps are shifted so the file starts at 0: a first sample at 5,000,000 µs becomes 0 and
     * one at 5,033,333 µs becomes 33,333.
     */
    private long firstPtsUs = -1;
    /**
     * Set only at the end of a prepare that succeeded, so after a failed prepare every frame is
     * dropped and stop returns at once.
     */
    private boolean running;

    public PrimaryFrameEncoder(SmoothScrollAction config, FrameSource source, EncodingTelemetry telemetry) {
        this.config = config;
        this.source = source;
        this.telemetry = telemetry;
    }

    @Override
    public void setErrorListener(ProviderHolder listener) {
        this.errorListener = listener;
    }

    /** Sets up the encoder and the MP4 file; a failure goes to the error listener. */
    @Override
    public void prepare() {
        try {
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, config.dx, config.dy);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            // Math.max keeps each setting at least 1; for example an updateCount of 0 gives a key
            // frame every second.
            format.setInteger(MediaFormat.KEY_BIT_RATE, Math.max(1, config.duration));
            format.setInteger(MediaFormat.KEY_FRAME_RATE, Math.max(1, config.targetPosition));
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, Math.max(1, config.updateCount));
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // The input surface has to be created after configure and before start.
            inputSurface = codec.createInputSurface();
            codec.start();
            // The muxer is not started here; drain starts it once the output format arrives.
            muxer = new MediaMuxer(((File) config.interpolator).getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            running = true;
        } catch (Exception e) {
            fail(e);
        }
    }

    @Override
    public void start() {
    }

    /** Draws the frame's bitmap onto the input surface and writes what the encoder gives back. */
    @Override
    public synchronized void encodeFrame(CapturedFrame frame) {
        try {
            Bitmap bitmap = frame.bitmap;
            // A dropped frame still reaches onFrameDone through the finally below.
            if (!running || released.get() || bitmap == null || bitmap.isRecycled()) {
                telemetry.droppedFrameCount.incrementAndGet();
                return;
            }
            long start = System.currentTimeMillis();
            Canvas canvas = inputSurface.lockCanvas(null);
            try {
                // A null source rect draws the whole bitmap, scaled to dx by dy.
                canvas.drawBitmap(bitmap, null, new Rect(0, 0, config.dx, config.dy), null);
            } finally {
                // Posting in finally unlocks the surface even when drawing throws.
                inputSurface.unlockCanvasAndPost(canvas);
            }
            // A timeout of 0 takes only the output that is already ready, so encodeFrame never
            // waits on the codec.
            drain(false);
            telemetry.frameCount.incrementAndGet();
            telemetry.totalEncodeTime.addAndGet(System.currentTimeMillis() - start);
        } catch (Exception e) {
            telemetry.failureCount.incrementAndGet();
            fail(e);
        } finally {
            // Every frame is handed back to the source, whether it was encoded, dropped or failed.
            source.onFrameDone(frame);
        }
    }

    /** Ends the stream and finishes the MP4 file. */
    @Override
    public synchronized void stop() {
        if (!running) {
            return;
        }
        running = false;
        try {
            // With surface input, the end of stream is signalled here and not through an input
            // buffer.
            codec.signalEndOfInputStream();
            drain(true);
            // MediaMuxer throws if stopped before it was started, and it is started only once a
            // track exists.
            if (track >= 0) {
                muxer.stop();
            }
        } catch (Exception e) {
            fail(e);
        }
    }

    @Override
    public void release() {
        if (!released.compareAndSet(false, true)) {
            return;
        }
        // stop runs first so remaining output is drained into the file before the codec is freed.
        stop();
        if (codec != null) {
            codec.release();
        }
        if (inputSurface != null) {
            inputSurface.release();
        }
        if (muxer != null) {
            muxer.release();
        }
        source.onEncoderReleased();
    }

    /**
     * Moves the encoder's output into the muxer; at the end, until the end-of-stream buffer, or
     * until the encoder has given nothing for a second.
     */
    private void drain(boolean endOfStream) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int idleWaits = 0;
        while (true) {
            // At the end, each wait is 10,000 µs; otherwise the call returns at once.
            int index = codec.dequeueOutputBuffer(info, endOfStream ? 10_000 : 0);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // At the end, 100 empty waits of 10 ms make about one second before giving up.
                if (!endOfStream || ++idleWaits >= 100) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The track must be added before the muxer starts, and this happens on the first
                // format change.
                track = muxer.addTrack(codec.getOutputFormat());
                muxer.start();
            } else if (index >= 0) {
                ByteBuffer data = codec.getOutputBuffer(index);
                boolean codecConfig = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                // Codec-config buffers are skipped because the muxer takes that data from the
                // format passed to addTrack.
                if (data != null && info.size > 0 && !codecConfig && track >= 0) {
                    if (firstPtsUs < 0) {
                        firstPtsUs = info.presentationTimeUs;
                    }
                    info.presentationTimeUs -= firstPtsUs;
                    data.position(info.offset);
                    data.limit(info.offset + info.size);
                    muxer.writeSampleData(track, data, info);
                }
                // Each dequeued buffer is returned, written or not, and is not rendered.
                codec.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    /**
     * With no listener set, the error is dropped.
     */
    private void fail(Exception e) {
        if (errorListener != null) {
            errorListener.onError(e);
        }
    }
}
