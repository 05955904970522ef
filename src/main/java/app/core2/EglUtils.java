/*
 * Reads a device graphics limit by briefly standing up an off-screen EGL context. maxTextureSize
 * initialises the default display, picks one config, and makes a small pbuffer surface and context
 * current. It then queries the maximum texture size, unbinds, destroys the surface and context,
 * and terminates the display. getStringIfPresent is a JSON helper that returns null for an absent
 * key instead of throwing.
 */
package app.core2;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EglUtils {

    public static String getStringIfPresent(String key, JSONObject json) throws JSONException {
        return json.has(key) ? json.getString(key) : null;
    }

    public static int maxTextureSize() {
        EGLDisplay display = EGL14.eglGetDisplay(0);
        int[] version = new int[2];
        // eglInitialize writes the major version into version[0] and the minor version into
        // version[1].
        EGL14.eglInitialize(display, version, 0, version, 1);
        int[] configAttributes = {12351, 12430, 12329, 0, 12352, 4, 12339, 1, 12344};
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, configCount, 0);
        // With no matching config no context can be built, so the display is released and 0 is
        // returned as the "no value" result.
        if (configCount[0] == 0) {
            EGL14.eglTerminate(display);
            return 0;
        }
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0], new int[]{12375, 64, 12374, 64, 12344}, 0);
        EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{12440, 2, 12344}, 0);
        // glGetIntegerv only reports values for a context that is current on this thread, so this
        // call must come before the query.
        EGL14.eglMakeCurrent(display, surface, surface, context);
        int[] maxTextureSize = new int[1];
        // 3379 is GL_MAX_TEXTURE_SIZE.
        GLES20.glGetIntegerv(3379, maxTextureSize, 0);
        // The context and surface are unbound first so they are no longer current when they are
        // destroyed and the display is terminated.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        EGL14.eglDestroyContext(display, context);
        EGL14.eglTerminate(display);
        return maxTextureSize[0];
    }
}
