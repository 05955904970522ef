package gl;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

import app.bridge4.MultiKindHolder;

/**
 * An off-screen EGL surface of a given size on an EGL core; makeCurrent draws into it and
 * destroy lets it go.
 */
public final class GlSurfaceHolder {
    private final MultiKindHolder egl;
    private EGLSurface surface;

    public GlSurfaceHolder(MultiKindHolder egl, int width, int height) {
        this.egl = egl;
        this.surface = egl.createOffscreenSurface(width, height);
    }

    public void makeCurrent() {
        egl.makeCurrent(surface);
    }

    public void destroy() {
        if (surface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), surface);
            surface = EGL14.EGL_NO_SURFACE;
        }
    }
}
