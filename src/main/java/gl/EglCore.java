package gl;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;

/** The EGL display and context that GL drawing runs in. */
public final class EglCore {
    public final EGLDisplay display;
    public final EGLContext context;

    public EglCore(EGLDisplay display, EGLContext context) {
        this.display = display;
        this.context = context;
    }
}
