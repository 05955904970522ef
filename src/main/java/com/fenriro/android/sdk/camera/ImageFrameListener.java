/*
 * Receives preview frames from an ImageReader and forwards them. On the first frame it sends
 * diagnostics to the UI handler. Each frame's camera timestamp is shifted once into the
 * System.nanoTime base and sent to the render handler. When depth planes are enabled, the YUV
 * planes go to Camera2.processBuffers, and every frame is pushed to the effect player. If an
 * UnsupportedOperationException occurs while the format is RGBA_8888, it falls back to YUV and
 * reopens the camera. It also reports a frames-per-second count to the UI handler whenever the
 * wall-clock second changes.
 */
package com.fenriro.android.sdk.camera;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.util.Size;

import app.camera5.CameraDiagnostics;
import app.camera5.CameraSession;
import app.camera5.MessageHandlerRef;
import app.camera.config2.EffectPlayer2;
import imaging.ImageWrapper;

import com.fenriro.sdk.core.params.CameraOrientation;
import com.fenriro.sdk.core.params.FullImageDataParams;
import com.fenriro.sdk.ve.thumbs.CameraMessageHandler;

import java.util.concurrent.TimeUnit;

public final class ImageFrameListener implements ImageReader.OnImageAvailableListener {
    public final CameraDiagnostics frameSink;
    public final CameraSession frameHandler;
    public final MessageHandlerRef messageHandler;
    /**
     * Gates passing the three YUV planes to Camera2.processBuffers.
     */
    public final boolean useDepthPlanes;
    public final CameraOrientation orientation;
    public final boolean mirrored;
    /**
     * Used as a code rather than degrees: the value 2 gives a 90° frame rotation and any other
     * value gives 0°.
     */
    public final int rotationDegrees;
    public final FrameProcessor2 cameraHolder;
    public final EffectPlayer2 frameCallback;

    public boolean firstFrame = true;
    public int framesThisSecond = 0;
    /**
     * 0 means not yet computed; see the timestamp block below.
     */
    public long timestampOffset = 0;
    /**
     * Second of the minute (0–59) when FPS was last reported.
     */
    public int lastSecond = 0;

    public ImageFrameListener(
            CameraDiagnostics frameSink,
            CameraSession frameHandler,
            MessageHandlerRef messageHandler,
            boolean useDepthPlanes,
            CameraOrientation orientation,
            boolean mirrored,
            int rotationDegrees,
            FrameProcessor2 cameraHolder,
            EffectPlayer2 frameCallback,
            Size previewSize) {

        this.frameSink = frameSink;
        this.frameHandler = frameHandler;
        this.messageHandler = messageHandler;
        this.useDepthPlanes = useDepthPlanes;
        this.orientation = orientation;
        this.mirrored = mirrored;
        this.rotationDegrees = rotationDegrees;
        this.cameraHolder = cameraHolder;
        this.frameCallback = frameCallback;
    }

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        final long nowNanos = System.nanoTime();
        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Trace.beginSection("CameraThreadIteration");
        // acquireLatestImage drops older queued frames and returns null when none is ready.
        // Try-with-resources closes the image even when a push throws, so the reader's buffers are
        // not exhausted.
        try (Image image = imageReader.acquireLatestImage()) {
            if (null != image) {
                // Only on the first call: the image is wrapped into the diagnostics sink, its text
                // is sent as what=10, and then an empty what=13 message follows.
                if (firstFrame) {
                    frameSink.previewImage = new ImageWrapper(image);
                    String debugInfo = frameSink.toString();
                    Handler handler = (CameraMessageHandler) messageHandler;
                    Message message = new Message();
                    message.obj = debugInfo;
                    message.what = 10;
                    handler.sendMessage(message);
                    handler.sendMessage(handler.obtainMessage(13));
                }
                long cameraTimestampNanos = image.getTimestamp();
                // Computed once. Example: camera timestamp 1.00 s, elapsedRealtime 1.02 s and
                // nanoTime 5.00 s give a delta of 0.02 s, an offset of 3.98 s and a normalized
                // value of 4.98 s. A delta outside (0, 1 s) is dropped, and an offset of exactly 0
                // is recomputed on the next frame.
                if (timestampOffset == 0) {
                    long instantDeltaNanos = elapsedRealtimeNanos - cameraTimestampNanos;
                    if (instantDeltaNanos <= 0 || instantDeltaNanos >= TimeUnit.SECONDS.toNanos(1L))
                        instantDeltaNanos = 0;

                    timestampOffset = nowNanos - cameraTimestampNanos - instantDeltaNanos;
                }
                // Every later frame reuses the same offset, so frame-to-frame spacing follows the
                // camera clock.
                long normalized = timestampOffset + cameraTimestampNanos;
                // the 64-bit timestamp is split into high and low halves of the message args
                Handler timestampHandler = (RenderHandler) frameHandler;
                // Example: normalized 0x1_0000_0002 gives arg1=1 and arg2=2. arg2 becomes a
                // negative int when bit 31 is set, so it must be masked with 0xFFFFFFFFL when the
                // value is rebuilt.
                timestampHandler.sendMessage(timestampHandler.obtainMessage(4, (int) (normalized >> 32), (int) normalized));
                // Planes 0, 1 and 2 are passed as Y, U and V along with their row and pixel
                // strides, and this runs only when at least three planes exist.
                if (useDepthPlanes && image.getPlanes().length >= 3) {
                    final Image.Plane planeY = image.getPlanes()[0];
                    final Image.Plane planeU = image.getPlanes()[1];
                    final Image.Plane planeV = image.getPlanes()[2];
                    Camera2.processBuffers(
                            image.getWidth(),
                            image.getHeight(),
                            planeY.getBuffer(),
                            planeU.getBuffer(),
                            planeV.getBuffer(),
                            planeY.getRowStride(),
                            planeU.getRowStride(),
                            planeV.getRowStride(),
                            planeY.getPixelStride(),
                            planeU.getPixelStride(),
                            planeV.getPixelStride());
                }
                // The normalized timestamp is passed as the frame number.
                frameCallback.pushFrameWithNumber(
                        new FullImageDataParams(image, orientation, mirrored, rotationDegrees == 2 ? 90 : 0),
                        normalized);
            }
        } catch (UnsupportedOperationException ex) {
            final Camera2 cam = cameraHolder.camera;
            if (Camera2.previewFormat == PixelFormat.RGBA_8888) {
                // it might have failed because the format is unsupported
                Camera2.previewFormat = ImageFormat.YUV_420_888;
                cam.resetPreviewFormat();

                cam.closeCamera();
                cam.openCamera(cam.facing);
            }
        } catch (Exception ex) {
            Log.e("CameraFenriro", "Cannot push frame", ex);
        }
        Trace.endSection();
        // Second of the minute from elapsedRealtime. For example, 125.3 s gives 5.
        final int elapsedSeconds = (int) (SystemClock.elapsedRealtimeNanos() / TimeUnit.SECONDS.toNanos(1L) % 60L);
        // When the second changes, the count for the previous second is sent as what=7 in arg1 and
        // then reset. Incrementing afterwards counts the current frame toward the new second.
        if (elapsedSeconds != lastSecond) {
            Handler handler = (CameraMessageHandler) messageHandler;
            handler.sendMessage(handler.obtainMessage(7, framesThisSecond, 0));
            lastSecond = elapsedSeconds;
            framesThisSecond = 0;
        }
        // Cleared after every call, including one that got no image or threw an exception.
        firstFrame = false;
        framesThisSecond++;
    }
}
