package gl;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import app.bridge4.MultiKindHolder;

/**
 * An off-screen (pbuffer) EGL surface of the EGL core, made current so GL calls work while no
 * window surface exists.
 */
public final class OffscreenSurface {
    public final MultiKindHolder eglCore;
    public EGLSurface eglSurface;

    public OffscreenSurface(MultiKindHolder eglCore, int width, int height) {
        this.eglCore = eglCore;
        this.eglSurface = eglCore.createOffscreenSurface(width, height);
    }

    public void makeCurrent() {
        this.eglCore.makeCurrent(this.eglSurface);
    }

    public void releaseSurface() {
        EGL14.eglDestroySurface((EGLDisplay) this.eglCore.primary, this.eglSurface);
        this.eglSurface = EGL14.EGL_NO_SURFACE;
    }
}
