/*
 * Logs GL problems under the GLRenderer tag, prefixed with a per-instance label. checkGlError
 * drains every pending glGetError code, logError drains pending errors before logging its own
 * message, and logFatal logs and then throws a RuntimeException.
 */
package app.gl.render;

import util.LogUtils;

import android.opengl.GLES20;
import android.opengl.GLU;
import android.util.Log;

public final class GLLogger {
    public final String label;

    public GLLogger(String str) {
        this.label = str;
    }

    public static String describeGlError(int i) {
        // For 1280 this gives "code: 0x500; message: " followed by GLU's text for that code and a
        // period.
        return "code: 0x" + Integer.toHexString(i) + "; message: " + GLU.gluErrorString(i) + '.';
    }

    public final void logError(String str) {
        checkGlError(str);
        Log.e("GLRenderer", "[" + this.label + "] error: " + str, null);
    }

    public final void logFatal(String str) {
        StringBuilder sb = new StringBuilder("[");
        String str2 = this.label;
        sb.append(str2);
        sb.append("] fatal: ");
        sb.append(str);
        String sb2 = sb.toString();
        Log.e("GLRenderer", sb2, null);
        throw new RuntimeException("[" + str2 + "] fatal: " + str);
    }

    public final void checkGlError(String str) {
        int glGetError = GLES20.glGetError();
        if (glGetError != 0) {
            logError(LogUtils.withSeparator(str, "; ").append(describeGlError(glGetError)).toString());
            // GL can hold several error flags at once, so glGetError is called until it returns 0
            // (GL_NO_ERROR), and each extra code is logged without the caller's context.
            while (true) {
                glGetError = GLES20.glGetError();
                if (glGetError == 0) {
                    return;
                }
                logError(describeGlError(glGetError));
            }
        }
    }
}
