package com.fenriro.sdk.internal.gl;

import app.gl.GlUtils;

/** GL helpers under the names the callers use; each hands on to {@link GlUtils}. */
public final class GlHelpers {

    /** The identity matrix (column-major 4x4). */
    public static final float[] a = {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};

    private GlHelpers() {
    }

    /** Throws when a GL error is pending after operation. */
    public static void a(String operation) {
        GlUtils.checkGlError(operation);
    }

    /** A linked program of the two shaders. */
    public static int b(String vertexSource, String fragmentSource) {
        return GlUtils.createProgram(vertexSource, fragmentSource);
    }

    /** Binds the 2D texture to the unit and points the sampler uniform at it. */
    public static void d(int unit, int samplerLocation, int texture) {
        GlUtils.bindTexture(unit, samplerLocation, texture, false);
    }

    /** Two array buffers, the first holding the vertices and the second the texture coordinates. */
    public static int[] e(float[] vertices, float[] texCoords) {
        return GlUtils.createBuffers(vertices, texCoords);
    }
}
