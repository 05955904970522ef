package launcher;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-ins for the devices behind the camera screen, which this machine does not have: the
 * display's surface and the camera's frames (the camera itself is Robolectric's camera2 shadows,
 * with the cameras a test adds). A test names them in its @Config.
 */
public final class CameraDevices {

    private CameraDevices() {
    }

    /**
     * The camera device: closing it again while its first close runs on another thread does nothing, as on a device
     * (Robolectric's close is not locked, so the device's own onClosed, closing it from the camera's thread, ran the
     * closed callback twice).
     */
    @Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl")
    public static class Device extends ShadowCameraDeviceImpl {
        @Implementation
        @Override
        protected synchronized void close() {
            super.close();
        }
    }

    /** The display: a SurfaceView gets a valid surface of 720 x 1280 once it is attached to a window. */
    @Implements(SurfaceView.class)
    public static class Display extends ShadowSurfaceView {
        private final Holder holder = new Holder();

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }

        @RealObject
        private SurfaceView view;

        /** As on a device, the surface is made on the next frame after the view is attached. */
        @Implementation
        @Override
        protected void onAttachedToWindow() {
            view.post(() -> {
                for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                    callback.surfaceCreated(holder);
                }
                for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                    callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 720, 1280);
                }
            });
        }
    }

    /** The display's holder: a valid surface, and its callbacks called in the order they were added. */
    static final class Holder extends ShadowSurfaceView.FakeSurfaceHolder {
        private final Surface surface = new Surface(new SurfaceTexture(0));
        private final Set<SurfaceHolder.Callback> callbacks = new LinkedHashSet<>();

        @Override
        public void addCallback(SurfaceHolder.Callback callback) {
            callbacks.add(callback);
        }

        @Override
        public void removeCallback(SurfaceHolder.Callback callback) {
            callbacks.remove(callback);
        }

        @Override
        public Set<SurfaceHolder.Callback> getCallbacks() {
            return callbacks;
        }

        @Override
        public Surface getSurface() {
            return surface;
        }
    }

    /**
     * The camera's frame source: a repeating request draws a frame into each of its target
     * surfaces about 30 times a second (a plain colour that changes with each frame) until the
     * session is closed or the request replaced.
     */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
    public static class FrameSource extends ShadowCameraCaptureSessionImpl {
        /** The last repeating request, the camera it went to, and how many frames were drawn in all. */
        public static volatile CaptureRequest request;
        public static volatile String cameraId;
        public static final AtomicInteger drawn = new AtomicInteger();
        /** The sources still drawing: a closed screen's camera may close after its test has ended. */
        private static final java.util.Set<Thread> running = java.util.concurrent.ConcurrentHashMap.newKeySet();

        @RealObject
        private CameraCaptureSession session;
        private Thread frames;

        @Implementation
        @Override
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler)
                throws CameraAccessException {
            stopFrames();
            FrameSource.request = request;
            cameraId = session.getDevice().getId();
            Collection<Surface> targets = request.getTargets();
            frames = new Thread(() -> {
                int frame = 0;
                while (!Thread.currentThread().isInterrupted()) {
                    for (Surface target : targets) {
                        if (full(target)) {
                            continue;
                        }
                        Canvas canvas = target.lockCanvas(null);
                        canvas.drawColor(Color.rgb(frame % 256, 128, 255 - frame % 256));
                        target.unlockCanvasAndPost(canvas);
                        drawn.incrementAndGet();
                    }
                    frame++;
                    try {
                        Thread.sleep(33);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }, "CameraFrames");
            frames.setDaemon(true);
            running.add(frames);
            frames.start();
            return super.setRepeatingRequest(request, callback, handler);
        }

        @Implementation
        @Override
        protected void close() {
            stopFrames();
            super.close();
        }

        private void stopFrames() {
            if (frames != null) {
                frames.interrupt();
                running.remove(frames);
                frames = null;
            }
        }

        /**
         * As a device's camera, which has no buffer then, a frame is dropped while a reader still holds
         * as many frames not taken as it has buffers (Robolectric's reader queues every frame drawn).
         */
        private static boolean full(Surface target) {
            if (!target.getClass().getName().endsWith("ShadowImageReader$FakeSurface")) {
                return false;
            }
            Object reader = ReflectionHelpers.getField(target, "this$0");
            long waiting = ReflectionHelpers.<AtomicLong>getField(reader, "availableBuffers").get();
            return waiting >= ReflectionHelpers.<ImageReader>getField(reader, "imageReader").getMaxImages();
        }

        /** Stops every source still drawing, so that the next test counts its own camera's frames. */
        public static void stopAll() {
            for (Thread source : running) {
                source.interrupt();
            }
            running.clear();
        }
    }

    /**
     * A camera frame as the preview reader hands it on: one RGBA plane of the reader's size, mid
     * grey, stamped with the time it is handed on (the host's monotonic clock, as a camera stamps
     * its frames).
     */
    @Implements(className = "android.media.ImageReader$SurfaceImage")
    public static class Frame extends ShadowImageReader.ShadowSurfaceImage {
        private static final Map<Size, ByteBuffer> GREY = new ConcurrentHashMap<>();
        @RealObject
        private Image image;
        private long timestamp;

        @Implementation
        protected long getTimestamp() {
            if (timestamp == 0) {
                timestamp = System.nanoTime();
            }
            return timestamp;
        }

        @Implementation
        protected Image.Plane[] getPlanes() {
            int width = image.getWidth();
            // The grey of each size is made once: the program reads a frame's planes many times, at
            // the camera's rate, and a device hands its buffer on without filling a new one.
            ByteBuffer pixels = GREY.computeIfAbsent(new Size(width, image.getHeight()), size -> {
                ByteBuffer grey = ByteBuffer.allocateDirect(width * size.getHeight() * 4);
                while (grey.hasRemaining()) {
                    grey.put((byte) 128);
                }
                return grey;
            }).duplicate().rewind();
            return new Image.Plane[] {new Image.Plane() {
                @Override
                public int getRowStride() {
                    return width * 4;
                }

                @Override
                public int getPixelStride() {
                    return 4;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return pixels;
                }
            }};
        }
    }
}
