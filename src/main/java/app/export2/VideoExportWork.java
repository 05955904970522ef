/*
 * Drives a video export by decoding the source on a worker thread and encoding each frame that
 * falls in the chosen time range. prepare starts the decoder worker on the executor, then takes
 * decode events from queue on the calling thread and passes frames to handleFrameData or
 * handleSurfaceTexture. Those handlers upload or latch the image, store it in savedDecodedData and
 * call writeFrame, and drawFrame later renders that stored event. Stopping goes through
 * requestStop, which recycles whatever is still queued. stopRequested decides whether end of
 * stream finishes normally or as a cancellation, and decoder resources are released on both the
 * normal and the failing exit of prepare.
 */
package app.export2;

import app.account.ui.TextureUploader;
import decoder.DecoderCallback;
import app.editor.overlay.DefaultValueFactory;
import app.editor.overlay.TaskRunner;
import app.errors.DecodeErrorException;
import app.errors.ExportCancelledException;
import app.export.ExportParams;
import app.gl.GlUtils;
import gl.Viewport;
import app.mask.render.GLEffectsDrawer;
import app.media.CodecHandle;
import app.media.DecodeData;
import app.media.DecodeErrorData;
import app.media.DecodeTexture;
import app.media.EndOfStreamData;
import app.media.FrameData;
import app.media.VideoDecoderFactory;
import app.media.VideoDecoderWorker;
import app.progress.ProgressReporter;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;

import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.media.VideoFrameSource;

import com.google.android.gms.internal.mlkit_vision_face_bundled.DurationFormat;

import editor.model.Dimensions;
import editor.model.VideoRecordRange;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

public final class VideoExportWork extends FrameEncoder {
    private static final String TAG = "ExportTask";
    /**
     * Three texture handles for the YUV planes. They stay all zero until the first FrameData
     * arrives and are deleted when an error or end of stream is taken from the queue.
     */
    public final int[] yuvTextures;
    public final ExecutorService executor;
    public final VideoDecoderWorker decoderWorker;
    public final VideoRecordRange timeRange;
    public LinkedBlockingQueue queue;
    /**
     * Last decoded event accepted for output. It is set just before writeFrame, so drawFrame
     * renders that same frame.
     */
    public DecodeData savedDecodedData;
    /**
     * Set only by onError. Being volatile, a write from another thread is seen by the loop in
     * prepare.
     */
    public volatile boolean stopRequested;

    public VideoExportWork(Context context,
                           VideoDecoderFactory decoderFactory,
                           ExportParams params,
                           int frameRate,
                           long duration,
                           GLEffectsDrawer effectsDrawer,
                           app.codec.DecoderCallback frameEncoderCallback,
                           long[] timestamps,
                           float[] keyframes,
                           VideoRecordRange timeRange,
                           boolean extractThumbnail,
                           ExecutorService executor,
                           boolean previewMode) {
        super(params, frameRate, duration, effectsDrawer, frameEncoderCallback, timestamps, keyframes);
        this.timeRange = timeRange;
        this.executor = executor;
        yuvTextures = new int[3];
        DecoderCallback videoDecoderCallback = new DecoderCallback(extractThumbnail, this);
        // The decoder worker is given the inherited render target's width and height as its frame
        // size.
        Viewport vp = renderTarget;
        Size frameSize = new Size(vp.width, vp.height);
        decoderWorker = new VideoDecoderWorker(context, decoderFactory, new DefaultValueFactory(8), frameSize, timeRange, videoDecoderCallback, previewMode);
    }

    @Override
    public final void prepare(ProgressReporter progressReporter) {
        executor.execute(new TaskRunner(decoderWorker, 13));
        try {
            long t1 = SystemClock.elapsedRealtimeNanos();
            // Blocks on queue.take until an event ends the loop. A DecodeErrorException thrown
            // here is caught below, so cleanup runs before it leaves prepare.
            while (true) {
                DecodeData decodeData = (DecodeData) queue.take();
                if (decodeData instanceof FrameData) {
                    handleFrameData((FrameData) decodeData, progressReporter);
                } else if (decodeData instanceof DecodeTexture) {
                    handleSurfaceTexture((DecodeTexture) decodeData, progressReporter);
                } else if (decodeData instanceof DecodeErrorData) {
                    GLES20.glDeleteTextures(yuvTextures.length, yuvTextures, 0);
                    GlUtils.checkGlError("Clear YUV Textures");
                    throw new DecodeErrorException(((DecodeErrorData) decodeData).cause);
                } else if (decodeData instanceof EndOfStreamData) {
                    GLES20.glDeleteTextures(yuvTextures.length, yuvTextures, 0);
                    GlUtils.checkGlError("Clear YUV Textures");
                    // After onError has set stopRequested, end of stream is reported as
                    // ExportCancelledException. A stop coming from finish or from the time range
                    // leaves the flag false, so the export ends normally.
                    if (!stopRequested) {
                        logStats(t1, SystemClock.elapsedRealtimeNanos());
                        break;
                    }
                    throw new ExportCancelledException();
                } else {
                    String message = "Unhandled decode data - " + decodeData;
                    Log.w(TAG, message, null);
                }
            }
        } catch (Throwable e) {
            // The codec is released when the decoder still held one, and the failure is rethrown
            CodecHandle codecHandle = decoderWorker.dispose();
            if (codecHandle != null) {
                codecHandle.surfaceTexture.release();
                codecHandle.surface.release();
                GlUtils.deleteTexture(codecHandle.textureHandle);
            }
            throw sneakyThrow(e);
        }
        // The same release as in the catch block, here for the normal exit after end of stream.
        CodecHandle codecHandle = decoderWorker.dispose();
        if (codecHandle != null) {
            codecHandle.surfaceTexture.release();
            codecHandle.surface.release();
            GlUtils.deleteTexture(codecHandle.textureHandle);
        }
    }

    @Override
    public final void drawFrame(GLEffectsDrawer glEffectsDrawer, float time, Dimensions dimensions, Viewport viewport) {
        // Reads the event stored just before writeFrame. YUV frames are drawn from the three plane
        // textures plus the buffer, and surface frames from the external texture name.
        DecodeData decodeData = savedDecodedData;
        if (decodeData instanceof FrameData) {
            FrameData frameData = (FrameData) decodeData;
            glEffectsDrawer.drawMaskedFrame(time, frameData.params, yuvTextures, frameData.buffer, dimensions, viewport);
        } else if (decodeData instanceof DecodeTexture) {
            DecodeTexture decodeTexture = (DecodeTexture) decodeData;
            glEffectsDrawer.drawWithMask(time, decodeTexture.texName, dimensions, viewport, decodeTexture.params, 0, false);
        } else {
            String message = "Unhandled state: drawFrame - " + decodeData;
            Log.w(TAG, message, null);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Setting stopRequested before stopping makes the end of stream that follows surface from
        // prepare as a cancellation.
        Log.w(TAG, "Failed to encode video frame", throwable);
        stopRequested = true;
        requestStop();
    }

    @Override
    public final void finish() {
        Log.d(TAG, "VideoExportWork stop");
        requestStop();
    }

    public final void handleFrameData(FrameData frameData, ProgressReporter progressReporter) {
        DecodeParams decodeParams = frameData.params;
        int[] textures = yuvTextures;
        // The YUV textures are created on the first frame
        boolean allZero = true;
        for (int i : textures) {
            if (i != 0) {
                allZero = false;
                break;
            }
        }
        if (allZero) {
            GlUtils.generateTextures(textures);
            TextureUploader.allocate(decodeParams, textures);
        }
        // Every frame is uploaded, including frames before the range start, so the plane textures
        // always hold the latest decoded image.
        TextureUploader.upload(decodeParams, textures, frameData.buffer);
        // Times are compared in nanoseconds: presentationTimeUs is multiplied by 1000, and the
        // range milliseconds by 1,000,000. For example, with playFromMs 2000 and a frame at
        // 2,500,000 µs, frameTime is 2,500,000,000, progress reports 2500 and writeFrame gets
        // 500,000,000, the offset from the range start.
        long frameTime = frameData.presentationTimeUs * 1000;
        long endTime = timeRange.playToMs * 1000000;
        // The first frame past playToMs stops decoding and is not written.
        if (frameTime > endTime) {
            Log.d(TAG, "Request stop from handleFrameData");
            requestStop();
            return;
        }
        long startTime = timeRange.playFromMs * 1000000;
        if (frameTime >= startTime) {
            savedDecodedData = frameData;
            progressReporter.onProgress((int) (frameTime / 1000000));
            writeFrame(frameTime - startTime);
        }
        // Frames before the range start are not written, but their buffer is still handed back to
        // the decoder along with the frame's speed value.
        int speed = frameData.speed;
        decoderWorker.getDecoder().releaseBuffer(speed);
    }

    public final void handleSurfaceTexture(DecodeTexture decodeTexture, ProgressReporter progressReporter) {
        SurfaceTexture surfaceTexture = decodeTexture.surface;
        // The permit on this frame is released only after updateTexImage has latched the image.
        surfaceTexture.updateTexImage();
        ((Semaphore) decodeTexture.lock.value).release();
        // SurfaceTexture timestamps are already in nanoseconds, so unlike presentationTimeUs they
        // need no conversion.
        long containerTime = surfaceTexture.getTimestamp();
        long endTime = timeRange.playToMs * 1000000;
        if (containerTime > endTime) {
            Log.d(TAG, "Request stop from handleSurfaceTexture");
            requestStop();
            return;
        }
        long startTime = timeRange.playFromMs * 1000000;
        if (containerTime >= startTime) {
            savedDecodedData = decodeTexture;
            progressReporter.onProgress((int) (containerTime / 1000000));
            writeFrame(containerTime - startTime);
        }
    }

    public final void logStats(long startNanos, long endNanos) {
        String num;
        // Guarding on frameCount avoids dividing by zero when no frame was written. For example,
        // 3,000,000,000 ns over 100 frames gives 30,000,000 ns per frame, which is then formatted
        // by DurationFormat.a.
        if (frameCount > 0) {
            long avgInterval = (endNanos - startNanos) / frameCount;
            num = String.valueOf(DurationFormat.a(avgInterval));
        } else {
            num = "0";
        }
        String value = DurationFormat.a(endNanos - startNanos);
        String message = "Video processing stats: num frames = " + frameCount + ", AVG speed = " + num + " ms. Time = " + value;
        Log.d(TAG, message);
    }

    /**
     * Called from finish, from onError and when a frame passes playToMs. It acts on the queue as
     * it stands at the moment of the call.
     */
    public final void requestStop() {
        Log.d(TAG, "requestStop");
        VideoDecoderWorker worker = decoderWorker;
        String message = "Stop requested " + worker.getWorkerId();
        Log.d("VideoDecoderWorker", message);
        VideoFrameSource decoder = worker.getDecoder();
        decoder.start();
        // Frames still queued are handed back to the decoder; other events are put back for the loop
        ArrayList<DecodeData> dataList = new ArrayList<>();
        // drainTo empties the queue in one step. Events that arrive after it are left for the
        // prepare loop.
        queue.drainTo(dataList);
        for (DecodeData decodeData : dataList) {
            if (decodeData instanceof DecodeTexture) {
                DecodeTexture decodeTexture = (DecodeTexture) decodeData;
                ((Semaphore) decodeTexture.lock.value).release();
            } else if (decodeData instanceof FrameData) {
                decoder.releaseBuffer(((FrameData) decodeData).speed);
            } else {
                // Putting error and end-of-stream events back lets the prepare loop still see them
                // and exit. An interrupt is rethrown unchecked.
                try {
                    queue.put(decodeData);
                } catch (InterruptedException e) {
                    throw sneakyThrow(e);
                }
            }
        }
    }

    /**
     * Rethrows any Throwable without declaring it, because the cast to the erased T is not checked
     * at runtime. The RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
