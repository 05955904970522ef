/*
 * The capture thread makes its own EGL context when its loop starts and releases it when the loop
 * exits, and save runs between those two steps on that thread. In save, the pixels are copied out
 * of the framebuffer before the buffer is handed back. The starter's handler then gets message 10
 * with a text on success, or message 12 with the exception on failure.
 */
package capture;

import android.graphics.Bitmap;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.bridge4.MultiKindHolder;
import app.camera5.CameraSession;
import app.worker2.BaseWorkThread;
import com.fenriro.sdk.ve.thumbs.CameraMessageHandler;
import gl.RenderBuffer;

/**
 * Saves one rendered frame to a file on its own thread, which shares the render thread's EGL
 * context. start runs the thread and returns its handler; the render thread sends it the frame's
 * offscreen buffer, which goes back to the render thread (message 11) to be released there.
 */
public final class RecordingStarter {
    public final MultiKindHolder core;
    public final CameraSession session;
    public final CameraMessageHandler handler;
    public final String path;

    public RecordingStarter(MultiKindHolder core, CameraSession session, CameraMessageHandler handler, String path) {
        this.core = core;
        this.session = session;
        this.handler = handler;
        this.path = path;
    }

    public Handler start() {
        return new CaptureThread(this).getHandler();
    }

    public static final class CaptureThread extends BaseWorkThread {
        public final RecordingStarter starter;
        public MultiKindHolder egl;

        CaptureThread(RecordingStarter starter) {
            super("FrameCaptureThread");
            this.starter = starter;
        }

        @Override
        public Handler createHandler() {
            return new RecordingHandle(this);
        }

        @Override
        public void onLoopPrepared() {
            egl = new MultiKindHolder((EGLContext) starter.core.secondary, 3);
            // A 1x1 pbuffer is made current only so that GL calls on this thread have a current
            // context; the frame is read from the buffer's framebuffer, not from this surface.
            EGLSurface surface = egl.createPbufferSurface(1, 1);
            egl.makeCurrent(surface);
        }

        @Override
        public void onLoopExit() {
            // egl is null if onLoopPrepared never set it, and nulling it after release makes a
            // repeated call do nothing.
            if (egl != null) {
                egl.unmakeCurrent();
                egl.release();
                egl = null;
            }
        }

        /** Reads the buffer's pixels (bottom row first in GL) into a bitmap and writes it as JPEG. */
        public void save(RenderBuffer buffer) {
            int width = buffer.width;
            int height = buffer.height;
            // Four bytes per RGBA pixel: a 1920x1080 frame takes 1920*1080*4 = 8,294,400 bytes.
            ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.LITTLE_ENDIAN);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, buffer.framebufferId);
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            // The session object is also the render thread's Handler, which gets the buffer back.
            Handler renderHandler = (Handler) starter.session;
            // The buffer goes back as soon as its pixels are copied, so the render thread can use
            // it again while the JPEG is still being written here.
            renderHandler.sendMessage(renderHandler.obtainMessage(11, buffer));

            // Rewinding makes copyPixelsFromBuffer start at the first byte.
            pixels.rewind();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(pixels);
            android.graphics.Matrix flip = new android.graphics.Matrix();
            // Scaling y by -1 turns the bottom-first GL rows upright, and createBitmap applies
            // that matrix to make a new bitmap.
            flip.preScale(1f, -1f);
            Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, width, height, flip, false);
            File file = new File(starter.path);
            try (OutputStream out = new FileOutputStream(file)) {
                upright.compress(Bitmap.CompressFormat.JPEG, 95, out);
                starter.handler.sendMessage(starter.handler.obtainMessage(10, "Frame saved to " + file.getAbsolutePath()));
            } catch (IOException e) {
                Log.e("FrameCaptureThread", "Cannot save frame to " + file, e);
                // On a write failure the exception itself goes to the handler as message 12, in
                // place of the text of message 10.
                starter.handler.sendMessage(starter.handler.obtainMessage(12, e));
            } finally {
                // Both bitmaps are recycled whether or not the write succeeded, because the
                // flipped copy is a second bitmap.
                bitmap.recycle();
                upright.recycle();
            }
        }
    }
}
