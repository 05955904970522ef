/*
 * Reads one pending OpenGL ES error and turns any nonzero code into a RuntimeException whose
 * message starts with the caller's label; with no error it returns quietly.
 */
package app.account.ui;

import android.opengl.GLES20;

import logutil.LogUtils;

public abstract class GlErrorChecker {
    public static void checkGlError(String str) {
        int glGetError = GLES20.glGetError();
        if (glGetError == 1285) {
            throw new RuntimeException(str.concat(" GL_OUT_OF_MEMORY"));
        }
        // For example, 1280 gives "label: glError 0x500".
        if (glGetError != 0 && glGetError != 1285) {
            String message = LogUtils.builder(str, ": glError 0x").append(Integer.toHexString(glGetError)).toString();
            throw new RuntimeException(message);
        }
    }
}
