/*
 * Runs the camera looper thread and supplies the CameraController that CameraHandler works on.
 * onLooperPrepared builds the controller from the system CameraManager and the constructor's
 * collaborators, and messages are served by a CameraHandler. On loop exit, any active recording is
 * stopped and the EGL core and offscreen surface are released. state stays null until
 * onLooperPrepared runs, so the two setters must not be called before then. Both setters write
 * under state.lock, the same lock the orientation message takes.
 */
package app.camera4;

import com.fenriro.sdk.effect_player.EffectPlayer;
import com.fenriro.sdk.types.FullImageData;
import com.fenriro.sdk.ve.thumbs.r_2;

import app.bridge4.MultiKindHolder;
import eglsurface.EglSurfaceBase;
import looper.LooperThread;
import media.RendererFactory;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.util.Size;

public final class CameraThread extends LooperThread {
    /**
     * Assigned on the looper thread in onLooperPrepared and read by the handler and by the
     * setters.
     */
    public CameraController state;
    public final Context context;
    public final EffectPlayer effectPlayer;
    public final RendererFactory rendererFactory;
    public final Size previewSize;

    public CameraThread(Context context, EffectPlayer effectPlayer, RendererFactory rendererFactory, Size previewSize) {
        super("CameraThread");
        this.context = context;
        this.effectPlayer = effectPlayer;
        this.rendererFactory = rendererFactory;
        this.previewSize = previewSize;
    }

    @Override
    public final Handler createHandler() {
        return new CameraHandler(this);
    }

    @Override
    public final void onLoopExit() {
        CameraController state = this.state;
        // An active recording is stopped before the GL objects below are torn down.
        com.fenriro.sdk.internal.encoding.l recorder = state.recorder;
        if (recorder != null) {
            recorder.stopRecording();
            state.recording = false;
        }
        MultiKindHolder eglCore = state.eglCore;
        if (eglCore != null) {
            // The core is released first. The offscreen surface is then destroyed using the
            // display held by its own core.
            eglCore.release();
            EglSurfaceBase surface = state.offscreenSurface;
            if (surface != null) {
                MultiKindHolder surfaceCore = (MultiKindHolder) surface.eglCore;
                EGLSurface eglSurface = (EGLSurface) surface.eglSurface;
                EGL14.eglDestroySurface((EGLDisplay) surfaceCore.primary, eglSurface);
                // The surface is marked as having no EGL surface, so it no longer points at the
                // destroyed one.
                surface.eglSurface = EGL14.EGL_NO_SURFACE;
            }
            state.eglCore = null;
            state.offscreenSurface = null;
        }
    }

    @Override
    public final void onLooperPrepared() {
        r_2 messageHandler = new r_2(rendererFactory);
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        state = new CameraController(effectPlayer, messageHandler, manager, previewSize);
    }

    public final void setCapturing(boolean capturing) {
        synchronized (state.lock) {
            state.capturing = capturing;
        }
    }

    public final void setDeviceOrientation(int deviceOrientation) {
        synchronized (state.lock) {
            state.deviceOrientation = deviceOrientation;
            // The face orientation is reset to 0 here; message 4 recomputes it for a given angle.
            state.orientation = new FullImageData.Orientation(state.computeOrientation(state.sensorOrientation, deviceOrientation), state.orientation.isRequireMirroring(), 0);
        }
    }
}
