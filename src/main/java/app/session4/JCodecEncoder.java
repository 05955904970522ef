/*
 * Frames arrive through encodeFrame, which runs encodeFrame2 under the object lock and hands every
 * frame back to next.onFrameDone, whether it was encoded, skipped or failed. encodeFrame2 picks a
 * timestamp, sends the bitmap to encodeBitmap when the H.264 muxer exists and otherwise to
 * fallbackWriter, and adds timing to stats. stop shares that lock and clears running. It then
 * finishes the file through writeFinalAndFinishForNormalMode, writing one blank frame if none were
 * counted, and reports onComplete or onError to callback depending on the file size. release runs
 * stop only once and then calls next.onEncoderReleased; after release, prepare throws.
 */
package app.session4;

import android.graphics.Bitmap;
import android.media.MediaFormat;

import provider.ProviderHolder;
import com.uxcam.screenaction.log.Verbose;
import app.crypto.FailureMessage;
import errors.RecordingException;
import picture.Picture;
import reporting.ProgressReporter;
import session2.SessionTaskHost;
import upload.SessionLogMessage;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Encodes a sequence of screenshot bitmaps to a video file.
 *
 * <p>When {@code crash_safe_video} is enabled, frames are converted to YUV, encoded to H.264
 * and written by a {@link VideoFileWriter}; otherwise they are handed to a
 * {@link ScreenVideoEncoder}.</p>
 *
 * <p>Call {@link #prepare()} once to initialise the encoder, submit frames with
 * {@link #encodeFrame(CapturedFrame)}, then call {@link #stop()} to finalise
 * the output file.</p>
 */
public final class JCodecEncoder implements FrameEncoder {

    /**
     * Frames are encoded only while running is true and released is false; encodeFrame checks
     * both.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Set once by release and never cleared.
     */
    public final AtomicBoolean released = new AtomicBoolean(false);
    /**
     * Supplies dx and dy as the video width and height, and targetPosition as the divisor of the
     * 1000 ms fallback step. It also supplies interpolator, cast to File, as the output file for
     * the fallback writer.
     */
    public final SmoothScrollAction config;
    /**
     * May be null, in which case encodeFrame2 skips the frame and time counters.
     */
    public final EncodingTelemetry stats;

    // H.264 pipeline, used when crash_safe_video is enabled
    public VideoFileWriter muxer;
    /**
     * Encodes a YUV picture into outputBuffer and returns the encoded data to encodeBitmap.
     */
    public SessionTaskHost videoEncoder;
    /**
     * The RGB to YUV420J transform taken from ColorConversionTable, or null when the table has no
     * such entry.
     */
    public ColorTransform colorConverter;
    /**
     * Allocated on the first encoded frame with that frame's size and reused for every later
     * frame.
     */
    public Picture yuvFrame;
    /**
     * A 4 MiB buffer that is cleared before each frame and filled by videoEncoder.
     */
    public ByteBuffer outputBuffer;

    // Used when crash_safe_video is disabled
    public ScreenVideoEncoder fallbackWriter;

    /**
     * Refilled on every frame with the parameter sets found in that frame's encoded data. Only the
     * first SPS and the first PPS are ever used, and only once, for the track format.
     */
    public final ArrayList<ByteBuffer> reusableSpsList = new ArrayList<>();
    public final ArrayList<ByteBuffer> reusablePpsList = new ArrayList<>();

    /**
     * Gives frames that reach encodeFrame2 their index, including frames whose encoding then
     * throws. A value of zero at stop means nothing was encoded, so a blank frame is written.
     */
    public final AtomicInteger frameCount = new AtomicInteger(0);
    /**
     * Set once the first encodeBitmap has added the track, so addTrack runs once for the muxer.
     */
    public boolean formatSent = false;

    /**
     * Receives onFrameDone for each frame passed to encodeFrame, and onEncoderReleased once from
     * release.
     */
    public final FrameSource next;
    /**
     * May be null, and every use checks it. It receives setup and finish errors and the finished
     * file.
     */
    public ProviderHolder callback;

    public JCodecEncoder(SmoothScrollAction config,
                                    FrameSource next,
                                    EncodingTelemetry stats) {
        new AtomicBoolean(false);
        this.config = config;
        this.next = next;
        this.stats = stats;
    }

    @Override
    public final void setErrorListener(ProviderHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void start() {
        // Behaves exactly like prepare, including the throw after release and the early return
        // when already running.
        prepare();
    }

    @Override
    public final void encodeFrame(CapturedFrame capturedFrame) {
        // A frame dropped here still goes to next.onFrameDone, just as every other path does
        // through the finally block.
        if (!running.get() || released.get()) {
            next.onFrameDone(capturedFrame);
            return;
        }
        try {
            Bitmap bitmap = capturedFrame.bitmap;
            // A null or recycled bitmap is skipped without advancing frameCount; the finally block
            // still reports the frame.
            if (bitmap == null || bitmap.isRecycled()) return;
            // stop holds the same lock, so this second check catches a stop that ran between the
            // first check and taking the lock. No frame is encoded once stop has cleared running.
            synchronized (this) {
                if (!running.get() || released.get()) return;
                // getAndIncrement hands out 0, 1, 2 and so on before encoding, so a frame that
                // fails still uses up its index.
                encodeFrame2(capturedFrame, frameCount.getAndIncrement());
            }
        } catch (Exception e) {
            Verbose.debugE(new FailureMessage(21, e), Verbose.LogTag.SCREEN_RECORDING);
            HashMap<String, Object> map = new HashMap<>();
            String tag = "[ #event# ]".replace("#event#", "EXCEPTION");
            map.put("site_of_error", "JCodecEncoder::encodeFrame()");
            map.put("reason", e.getMessage());
            RecordingHelper.logError(tag, map);
        } finally {
            next.onFrameDone(capturedFrame);
        }
    }

    @Override
    public final void release() {
        // compareAndSet lets only the first call through, and later calls do nothing.
        if (released.compareAndSet(false, true)) {
            // The file is finished before next is told of the release.
            stop();
            next.onEncoderReleased();
        }
    }

    @Override
    public final void prepare() {
        // A released encoder cannot be prepared again.
        if (released.get()) {
            throw new IllegalStateException("Encoder has been released");
        }
        // A second prepare while running returns without setting up again.
        if (!running.compareAndSet(false, true)) {
            return;
        }
        try {
            setupEncoder();
        } catch (Exception e) {
            Verbose.debugE(new FailureMessage(20, e), Verbose.LogTag.SCREEN_RECORDING);
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    @Override
    public final synchronized void stop() {
        // Clearing running first makes later encodeFrame calls drop frames instead of writing into
        // a muxer that is being finished.
        if (!running.compareAndSet(true, false)) {
            return;
        }
        try {
            writeFinalAndFinishForNormalMode();
        } catch (Exception e) {
            Verbose.debugE(new FailureMessage(19, e), Verbose.LogTag.SCREEN_RECORDING);
            if (callback != null) {
                callback.onError(e);
            }
            HashMap<String, Object> map = new HashMap<>();
            String tag = "[ #event# ]".replace("#event#", "EXCEPTION");
            map.put("site_of_error", "JCodecEncoder::finishEncoding()");
            map.put("reason", e.getMessage());
            RecordingHelper.logError(tag, map);
        } finally {
            // The muxer is closed and dropped whether or not finishing worked; a failed close is
            // only logged as a warning.
            try {
                if (muxer != null) {
                    muxer.close();
                    muxer = null;
                }
            } catch (Exception e) {
                Verbose.debugW(new FailureMessage(18, e), Verbose.LogTag.SCREEN_RECORDING);
            }
        }
    }

    public final void encodeBitmap(Bitmap bitmap, long timestampMs) throws IOException {
        // Returns without writing unless every part of the H.264 pipeline exists. This happens in
        // fallback mode, or when no RGB to YUV420J transform was found.
        if (muxer == null || videoEncoder == null || colorConverter == null || outputBuffer == null) {
            return;
        }

        Picture rgbFrame = SessionUtils.convertBitmapToRgb(bitmap);

        if (yuvFrame == null) {
            // The array expression just yields YUV420J, and the picture takes the first frame's
            // width and height.
            yuvFrame = Picture.create(rgbFrame.width, rgbFrame.height, new ColorFormat[]{ColorFormat.YUV420J}[0]);
        }
        colorConverter.transform(rgbFrame, yuvFrame);

        ((Buffer) outputBuffer).clear();
        ByteBuffer encodedData = videoEncoder.encodeFrame(yuvFrame, outputBuffer);

        // Clearing first means the lists hold only this frame's parameter sets.
        reusableSpsList.clear();
        reusablePpsList.clear();
        RecordingHelper.extractParameterSets(encodedData, reusableSpsList, reusablePpsList);

        // Replace each NAL start code with the unit's length
        ByteBuffer readBuf = encodedData.duplicate();
        ByteBuffer writeBuf = encodedData.duplicate();
        // readBuf is advanced by sliceNalUnit while writeBuf writes each unit's length into the 4
        // bytes before its payload. For units of 10 and 20 bytes starting at 0, lengths are
        // written at 0 and 14 and the cursor ends at 38. The lengths line up with the start codes
        // only when each start code takes 4 bytes.
        int positionInWriteBuf = writeBuf.position();

        Buffer slice;
        while ((slice = RecordingHelper.sliceNalUnit(readBuf)) != null) {
            ((Buffer) writeBuf).position(positionInWriteBuf);
            writeBuf.putInt(slice.remaining());
            positionInWriteBuf += 4 + slice.remaining();
        }

        // Only the first encoded frame builds the track format. csd-0 gets the first SPS and csd-1
        // the first PPS, or an empty array when that frame had none. duplicate().get copies the
        // bytes without moving the list buffers.
        if (!formatSent) {
            byte[] sps;
            if (reusableSpsList.isEmpty()) {
                sps = new byte[0];
            } else {
                ByteBuffer b = reusableSpsList.get(0);
                sps = new byte[b.remaining()];
                b.duplicate().get(sps);
            }

            byte[] pps;
            if (reusablePpsList.isEmpty()) {
                pps = new byte[0];
            } else {
                ByteBuffer p = reusablePpsList.get(0);
                pps = new byte[p.remaining()];
                p.duplicate().get(pps);
            }

            MediaFormat format = MediaFormat.createVideoFormat(
                    MediaFormat.MIMETYPE_VIDEO_AVC, config.dx, config.dy);
            format.setByteBuffer("csd-0", ByteBuffer.wrap(sps));
            format.setByteBuffer("csd-1", ByteBuffer.wrap(pps));
            muxer.addTrack(format);
            formatSent = true;
        }

        // Converts milliseconds to microseconds, so 375 ms becomes 375000.
        long ptsUs = timestampMs * 1000L;
        muxer.writeSample(1, encodedData, ptsUs);
    }

    public final void encodeFrame2(CapturedFrame capturedFrame, int frameIndex) throws IOException {
        // The wall-clock time from here to the end, including encoding, is added to stats.
        long startTimeTemp = System.currentTimeMillis();
        Bitmap bitmap = capturedFrame.bitmap;
        long timestampMs;
        // A zero or negative capture time falls back to a fixed step per frame. With
        // targetPosition 8 the step is round(1000/8) = 125, so frame 3 gets 375 ms. The step is
        // at least 1.
        if (capturedFrame.timestampMs > 0) {
            timestampMs = capturedFrame.timestampMs;
        } else {
            timestampMs = (long) frameIndex * Math.max(1, Math.round(1000f / config.targetPosition));
        }

        // The muxer takes precedence. With neither pipeline set, the frame is only counted in
        // stats.
        if (muxer != null) {
            encodeBitmap(bitmap, timestampMs);
        } else if (fallbackWriter != null) {
            fallbackWriter.encodeFrame(bitmap, timestampMs);
        }

        long encodingTimeTemp = System.currentTimeMillis() - startTimeTemp;
        // Stats are updated only when encoding returned without throwing.
        if (stats != null) {
            stats.frameCount.incrementAndGet();
            stats.totalEncodeTime.addAndGet(encodingTimeTemp);
        }
    }

    public final void setupEncoder() throws IOException {
        // Same step formula as encodeFrame2, passed to the fallback writer; targetPosition 8
        // gives 125.
        int fps = Math.max(1, Math.round(1000f / config.targetPosition));
        if (FeatureFlags.isEnabled("crash_safe_video")) {
            muxer = RecordingHelper.createRecordingOutput(config, true);
            videoEncoder = new SessionTaskHost(14, false);
            ColorFormat colorSpace = new ColorFormat[]{ColorFormat.YUV420J}[0];
            // Conversions are looked up by RGB first and then by the YUV420J target. A missing
            // entry leaves colorConverter null, and encodeBitmap then writes nothing.
            Map conversions = (Map) ColorConversionTable.conversions.get(ColorFormat.RGB);
            colorConverter = conversions == null ? null : (ColorTransform) conversions.get(colorSpace);
            // 4 << 20 is 4,194,304 bytes.
            outputBuffer = ByteBuffer.allocate(4 << 20);
        } else {
            // The fallback writer gets its output file from config.interpolator and the step value
            // above as its rate argument.
            fallbackWriter = new ScreenVideoEncoder((File) config.interpolator, fps);
        }
    }

    public final void writeFirstFrame() throws IOException {
        // Each side is at least 2 pixels, so a zero width or height never reaches createBitmap.
        Bitmap blank = Bitmap.createBitmap(Math.max(2, config.dx),
                Math.max(2, config.dy), Bitmap.Config.ARGB_8888);
        try {
            encodeBitmap(blank, 0);
            // frameCount becomes 1, so the recording no longer counts as empty.
            frameCount.set(1);
        } finally {
            // The blank bitmap is recycled even if encoding throws.
            blank.recycle();
        }
    }

    /** Finishes the output file, checks its size and notifies the callback. */
    private void writeFinalAndFinishForNormalMode() throws IOException {
        VideoFileWriter stream = muxer;
        AtomicInteger fcount = this.frameCount;
        SmoothScrollAction s = this.config;

        // Write a blank frame when nothing was encoded
        if (stream != null) {
            // A recording with no frames gets one blank frame at time 0 before the file is
            // finished.
            if (fcount.get() == 0) {
                writeFirstFrame();
            }
            muxer.finish();
        } else if (fallbackWriter != null) {
            if (fcount.get() == 0) {
                Bitmap dummy = Bitmap.createBitmap(
                        Math.max(2, s.dx),
                        Math.max(2, s.dy),
                        Bitmap.Config.ARGB_8888);
                try {
                    fallbackWriter.encodeFrame(dummy, 0);
                } finally {
                    dummy.recycle();
                }
            }
            fallbackWriter.finishMuxing();
        }

        // The file checked is the muxer's output, or config.interpolator in fallback mode.
        File outputFile = (stream != null) ? stream.getOutputFile() : (File) s.interpolator;
        // -1 marks a missing file, and both -1 and 0 fail the check below.
        long fileSize = outputFile.exists() ? outputFile.length() : -1;

        Verbose.debugD(new ProgressReporter(this, fileSize, outputFile, 6), Verbose.LogTag.SCREEN_RECORDING);

        // For example, a 0-byte file after 3 frames logs "Video file is 0 bytes after encoding 3
        // frames (expected > 0)", and callback then gets a RecordingException instead of
        // onComplete.
        if (fileSize <= 0) {
            String errorMsg = String.format(
                    "Video file is %d bytes after encoding %d frames (expected > 0). File: %s",
                    fileSize, fcount.get(), outputFile.getAbsolutePath()
            );
            Verbose.debugE(new SessionLogMessage(errorMsg, 10), Verbose.LogTag.SCREEN_RECORDING);

            HashMap<String, Object> map = new HashMap<>();
            // Here the method name fills the event slot, which gives the tag [
            // JCodecEncoder::finishEncoding() ].
            String tag = "[ #event# ]".replace("#event#", "JCodecEncoder::finishEncoding()");
            map.put("reason", "Video file has 0 bytes despite encoding frames");
            map.put("frame_count", String.valueOf(fcount.get()));
            map.put("file_size", String.valueOf(fileSize));
            map.put("file_path", outputFile.getAbsolutePath());
            RecordingHelper.logError(tag, map);

            ProviderHolder cb = callback;
            if (cb != null) {
                cb.onError(new RecordingException(errorMsg, 0));
            }
        } else {
            ProviderHolder cb = callback;
            if (cb != null) {
                cb.onComplete(outputFile);
            }
        }
    }
}
