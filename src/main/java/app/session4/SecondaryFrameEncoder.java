/*
 * After prepare builds the encoder and muxer, each encodeFrame converts one bitmap, queues it and
 * drains whatever output is ready without waiting. stop queues the end-of-stream marker and drains
 * until it returns, and release runs once, stopping and freeing both before telling the frame
 * source. start does nothing, since frames are pushed in through encodeFrame. encodeFrame and stop
 * are synchronized, so a stop never interleaves with a frame.
 */
package app.session4;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import provider.ProviderHolder;

/**
 * The platform H.264 encoder fed with YUV buffers (EncoderBackend.MEDIA_CODEC_BUFFER): each
 * frame's bitmap is scaled to the configured size, turned into YUV 4:2:0 in the encoder's input
 * image, and the encoded output goes into the MP4 file of the config.
 */
public final class SecondaryFrameEncoder implements FrameEncoder {
    private final SmoothScrollAction config;
    private final FrameSource source;
    private final EncodingTelemetry telemetry;
    /**
     * Set once by release, so a second release returns at once and later frames are dropped.
     */
    private final AtomicBoolean released = new AtomicBoolean(false);
    private ProviderHolder errorListener;
    private MediaCodec codec;
    private MediaMuxer muxer;
    /**
     * Stays -1 until the encoder reports its output format; output before then is not written.
     */
    private int track = -1;
    /**
     * Counts queued frames; it alone sets presentation times, so they rise evenly whatever the
     * real capture times.
     */
    private long frameIndex;
    private boolean running;

    public SecondaryFrameEncoder(SmoothScrollAction config, FrameSource source, EncodingTelemetry telemetry) {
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
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            // config.duration goes in as the bit rate, config.targetPosition as the frame rate and
            // config.updateCount as the key-frame interval, each raised to at least 1.
            format.setInteger(MediaFormat.KEY_BIT_RATE, Math.max(1, config.duration));
            format.setInteger(MediaFormat.KEY_FRAME_RATE, Math.max(1, config.targetPosition));
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, Math.max(1, config.updateCount));
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            // The muxer is not started here: a track can only be added once the encoder gives its
            // output format, in drain.
            muxer = new MediaMuxer(((File) config.interpolator).getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // running is set only when every step above succeeded, so after a failed prepare every
            // frame counts as dropped and stop does nothing.
            running = true;
        } catch (Exception e) {
            fail(e);
        }
    }

    @Override
    public void start() {
    }

    /**
     * Queues the frame's pixels as one input buffer, timed by its index at the frame rate, and
     * writes what the encoder gives back. Without a free input buffer the frame is dropped.
     */
    @Override
    public synchronized void encodeFrame(CapturedFrame frame) {
        try {
            Bitmap bitmap = frame.bitmap;
            if (!running || released.get() || bitmap == null || bitmap.isRecycled()) {
                telemetry.droppedFrameCount.incrementAndGet();
                return;
            }
            long start = System.currentTimeMillis();
            // Waits up to 10 ms (the timeout is in microseconds) for a free input buffer.
            int index = codec.dequeueInputBuffer(10_000);
            if (index < 0) {
                telemetry.droppedFrameCount.incrementAndGet();
                return;
            }
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, config.dx, config.dy, true);
            int[] argb = new int[config.dx * config.dy];
            scaled.getPixels(argb, 0, config.dx, 0, 0, config.dx, config.dy);
            // createScaledBitmap may return the source itself when the size already matches, so
            // only a new copy is recycled, never the frame's bitmap.
            if (scaled != bitmap) {
                scaled.recycle();
            }
            Image image = codec.getInputImage(index);
            fillYuv(image, argb, config.dx, config.dy);
            // Example: frame 3 at a frame rate of 30 gets 3 * 1,000,000 / 30 = 100,000 µs.
            long ptsUs = frameIndex++ * 1_000_000L / Math.max(1, config.targetPosition);
            // The size is that of a 4:2:0 frame, a full luma plane plus two quarter-size chroma
            // planes: 720 x 1280 gives 1,382,400 bytes.
            codec.queueInputBuffer(index, 0, config.dx * config.dy * 3 / 2, ptsUs, 0);
            drain(false);
            telemetry.frameCount.incrementAndGet();
            telemetry.totalEncodeTime.addAndGet(System.currentTimeMillis() - start);
        } catch (Exception e) {
            telemetry.failureCount.incrementAndGet();
            fail(e);
        } finally {
            // Runs after drops and failures too, so the source gets every frame back.
            source.onFrameDone(frame);
        }
    }

    /** Writes the pixels as Y, U and V (BT.601, limited range) into the image's planes. */
    private static void fillYuv(Image image, int[] argb, int width, int height) {
        Image.Plane[] planes = image.getPlanes();
        for (int plane = 0; plane < 3; plane++) {
            ByteBuffer buffer = planes[plane].getBuffer();
            int rowStride = planes[plane].getRowStride();
            int pixelStride = planes[plane].getPixelStride();
            // Chroma planes hold one sample per 2 x 2 block, read from its top-left pixel: chroma
            // (x 2, y 1) comes from argb[2 * width + 4].
            int shift = plane == 0 ? 0 : 1;
            for (int y = 0; y < height >> shift; y++) {
                for (int x = 0; x < width >> shift; x++) {
                    int pixel = argb[(y << shift) * width + (x << shift)];
                    int r = (pixel >> 16) & 0xff;
                    int g = (pixel >> 8) & 0xff;
                    int b = pixel & 0xff;
                    int value;
                    if (plane == 0) {
                        // White (255, 255, 255) gives ((220 * 255 + 128) >> 8) + 16 = 235, the top
                        // of the limited range.
                        value = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                    } else if (plane == 1) {
                        value = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    } else {
                        value = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    }
                    // Absolute writes at row * rowStride + column * pixelStride fit both planar
                    // and interleaved chroma layouts and leave the buffer's position alone.
                    buffer.put(y * rowStride + x * pixelStride, (byte) Math.max(0, Math.min(255, value)));
                }
            }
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
            int index = codec.dequeueInputBuffer(10_000);
            if (index >= 0) {
                codec.queueInputBuffer(index, 0, 0, frameIndex * 1_000_000L / Math.max(1, config.targetPosition),
                        MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            }
            drain(true);
            // MediaMuxer can only be stopped after it was started, which happens only once a track
            // exists.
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
        stop();
        if (codec != null) {
            codec.release();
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
            // During frames the output is only polled; at the end each poll waits up to 10 ms, and
            // 100 empty polls, about a second, end the wait.
            int index = codec.dequeueOutputBuffer(info, endOfStream ? 10_000 : 0);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream || ++idleWaits >= 100) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                track = muxer.addTrack(codec.getOutputFormat());
                muxer.start();
            } else if (index >= 0) {
                ByteBuffer data = codec.getOutputBuffer(index);
                boolean codecConfig = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                // Codec-config buffers are left out because the muxer already has those parameters
                // from the output format.
                if (data != null && info.size > 0 && !codecConfig && track >= 0) {
                    data.position(info.offset);
                    data.limit(info.offset + info.size);
                    muxer.writeSampleData(track, data, info);
                }
                codec.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    private void fail(Exception e) {
        if (errorListener != null) {
            errorListener.onError(e);
        }
    }
}
