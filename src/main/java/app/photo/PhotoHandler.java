/*
 * Runs on a PhotoThread's looper and turns one rendered frame into a Bitmap. Message 1 carries a
 * PhotoRequest. For it, the handler creates an offscreen EGL pbuffer of the requested size and
 * makes the thread's context current on it. It then draws the frame through the thread's
 * textureMatrix, reads the pixels back into a Bitmap and posts the results to the thread's
 * callback and sink. Finally it clears its own queue and posts message 0, which quits the looper.
 */
package app.photo;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Message;

import com.fenriro.sdk.internal.gl.a_2;
import com.fenriro.sdk.internal.gl.GlHelpers;
import com.fenriro.sdk.internal.gl.TextureFramebuffer;
import app.gl.MultiStateHolder;
import image.GenerateTrackTask;
import image.ImageHandler;
import camera.sizing.Log2;
import looper.LooperThread;
import looper.WeakHandler;
import size.FrameSize;

import java.nio.ByteBuffer;

public final class PhotoHandler extends WeakHandler {
    public PhotoHandler(LooperThread looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        // When getOwner yields null, the message is dropped without any work, including a quit
        // request.
        PhotoThread photoThread = (PhotoThread) getOwner();
        if (photoThread == null) return;
        switch (msg.what) {
            case 0:
                photoThread.quitLooper();
                break;
            case 1:
                // Indices 1 and 3 are overwritten below with the request's width and height, so
                // the pbuffer matches the output size. EGL_NONE ends the attribute list.
                int[] offscreenAttributes = {
                        EGL14.EGL_WIDTH,
                        1,
                        EGL14.EGL_HEIGHT,
                        1,
                        EGL14.EGL_NONE
                };

                PhotoRequest photoRequest = (PhotoRequest) msg.obj;
                TextureFramebuffer frame = photoRequest.frame;
                FrameSize outputSize = photoRequest.size;
                offscreenAttributes[1] = outputSize.width;
                offscreenAttributes[3] = outputSize.height;
                GenerateTrackTask callback = photoThread.callback;
                // eglCore must already be set, because its first, second and third slots are read
                // here as display, context and config. It is null until onLooperPrepared has run.
                final MultiStateHolder eglCore = photoThread.eglCore;
                EGLSurface surface = EGL14.EGL_NO_SURFACE;
                EGLSurface offscreenSurface =
                        EGL14.eglCreatePbufferSurface(
                                /* dpy= */ (EGLDisplay) eglCore.first,
                                /* config= */ (EGLConfig) eglCore.third,
                                offscreenAttributes,
                                /* offset= */ 0);
                MultiStateHolder.checkEglError("eglCreatePbufferSurface");
                if (offscreenSurface == null) {
                    throw new RuntimeException("surface was null");
                }
                // A missing display is only logged. Execution continues, and it is a failed
                // eglMakeCurrent that throws.
                if ((EGLDisplay) eglCore.first == EGL14.EGL_NO_DISPLAY) {
                    Log2.log("EGL_NO_DISPLAY");
                }

                if (!EGL14.eglMakeCurrent(
                        /* eglDisplay= */ (EGLDisplay) eglCore.first,
                        /* eglDrawSurface= */ offscreenSurface,
                        /* eglReadSurface= */ offscreenSurface,
                        /* eglContext= */ (EGLContext) eglCore.second)) {
                    throw new RuntimeException(
                            "eglMakeCurrent failed. Code " + EGL14.eglGetError());
                }
                photoThread.renderer = new a_2();
                GlHelpers.a("Context Create and Photo Thread Init");


                // Framebuffer 0 is the current EGL surface, here the pbuffer, so glReadPixels
                // below reads what was just drawn into it.
                GLES20.glBindFramebuffer(
                        /* target= */ GLES20.GL_FRAMEBUFFER, /* framebuffer= */ 0);
                GlHelpers.a("glBindFramebuffer Screen Shot");

                GLES20.glViewport(
                        /* x= */ 0,
                        /* y= */ 0,
                        /* width= */ outputSize.width,
                        /* height= */ outputSize.height);

                if (photoThread.renderer != null) {
                    photoThread.renderer.a(frame.a, photoThread.textureMatrix);
                }


                // RGBA with unsigned bytes takes four bytes per pixel. For a 1280 by 720 request
                // that is 1280 * 720 * 4 = 3,686,400 bytes, the same size as the ARGB_8888 bitmap
                // below.
                ByteBuffer buffer = ByteBuffer.wrap(new byte[outputSize.width * outputSize.height * 4]);
                GLES20.glReadPixels(
                        /* x= */ 0,
                        /* y= */ 0,
                        /* width= */ outputSize.width,
                        /* height= */ outputSize.height,
                        /* format= */ GLES20.GL_RGBA,
                        /* type= */ GLES20.GL_UNSIGNED_BYTE,
                        buffer);
                Bitmap resultFrame =
                        Bitmap.createBitmap(
                                /* width= */ outputSize.width,
                                /* height= */ outputSize.height,
                                /* config= */ Bitmap.Config.ARGB_8888);
                // The bytes are copied without conversion, in the order glReadPixels wrote them,
                // bottom row first.
                resultFrame.copyPixelsFromBuffer(buffer);
                // The callback must be an ImageHandler, or this cast throws ClassCastException. It
                // receives message 10 with the source frame and then message 12. After that, the
                // sink receives message 3 with the bitmap.
                Handler callbackHandler = (ImageHandler) callback;
                callbackHandler.sendMessage(callbackHandler.obtainMessage(10, frame));
                callbackHandler.sendMessage(callbackHandler.obtainMessage(12));
                photoThread.sink.sendMessage(photoThread.sink.obtainMessage(3, resultFrame));
                Handler handler = (PhotoHandler) photoThread.handler;
                if (handler != null) {
                    // Every pending message is dropped before 0 is posted, so any request queued
                    // behind this one is discarded and the looper quits next.
                    handler.removeCallbacksAndMessages(/* token= */ null);
                    handler.sendMessage(handler.obtainMessage(0));
                }
                break;
            default:
                throw new RuntimeException("unknown message " + msg.what);
        }
    }
}
