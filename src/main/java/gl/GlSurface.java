package gl;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/** An EGL surface drawn into by GL; present shows what was drawn (swaps its buffers). */
public final class GlSurface {
    public final EGLDisplay display;
    public final EGLSurface surface;

    public GlSurface(EGLDisplay display, EGLSurface surface) {
        this.display = display;
        this.surface = surface;
    }

    public boolean present() {
        return EGL14.eglSwapBuffers(display, surface);
    }
}
