package com.fenriro.sdk.core.render.gl;

import android.opengl.GLES20;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The full-frame quad the shader passes draw: positions go to attribute 0 (vec3) and texture
 * coordinates to attribute 1 (vec2), as the shaders' vertex stage expects.
 */
public final class GLFrameSurfaceHandler implements Closeable {
    private static final float[] POSITIONS = {
            -1f, -1f, 0f,
            1f, -1f, 0f,
            -1f, 1f, 0f,
            1f, 1f, 0f,
    };
    private static final float[] TEXTURE_COORDINATES = {
            0f, 0f,
            1f, 0f,
            0f, 1f,
            1f, 1f,
    };

    private final FloatBuffer positions = floatBuffer(POSITIONS);
    private final FloatBuffer textureCoordinates = floatBuffer(TEXTURE_COORDINATES);

    private static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    /** Draws the quad with the current program into the bound framebuffer. */
    public void draw() {
        GLES20.glEnableVertexAttribArray(0);
        GLES20.glVertexAttribPointer(0, 3, GLES20.GL_FLOAT, false, 0, positions);
        GLES20.glEnableVertexAttribArray(1);
        GLES20.glVertexAttribPointer(1, 2, GLES20.GL_FLOAT, false, 0, textureCoordinates);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(0);
        GLES20.glDisableVertexAttribArray(1);
    }

    @Override
    public void close() {
    }
}
