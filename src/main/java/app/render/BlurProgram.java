/*
 * Builds and draws a GLES 2.0 blur shader that samples a texture at mirrored pairs of offsets
 * around each fragment and sums them with per-step weights. The constructor compiles the program,
 * queries every attribute and uniform location once, and uploads a full-screen quad plus two
 * texture-coordinate sets into three buffers. draw then binds those buffers and uniforms, renders
 * the quad and unbinds its state, while release deletes the program and buffers. All of these
 * calls need a current GL context on the calling thread.
 */
package app.render;

import android.opengl.GLES20;

import app.gl.GlUtils;
import app.media6.Releasable;
import strings.DefinitionFactory;

public final class BlurProgram implements Releasable {
    public final int program;
    public final int[] buffers;
    public final int positionLocation;
    public final int texCoordLocation;
    public final int baseMapLocation;
    public final int vertexMatrixLocation;
    public final int textureMatrixLocation;
    public final int texelSizeLocation;
    public final int stepCountLocation;
    public final int weightsLocation;
    public final int offsetsLocation;
    /**
     * When true the fragment shader uses samplerExternalOES with the OES external-image extension
     * instead of sampler2D, and draw passes the flag on to bindTexture.
     */
    public final boolean externalTexture;

    /**
     * Quad corners in clip space, three floats each, ordered bottom-left, bottom-right, top-left,
     * top-right so the four vertices form two triangles as a strip.
     */
    public static final float[] vertices = {
        -1.0f, -1.0f, 0.0f,
        1.0f, -1.0f, 0.0f,
        -1.0f, 1.0f, 0.0f,
        1.0f, 1.0f, 0.0f,
    };

    public static final float[] texCoords = {
        0.0f, 1.0f,
        1.0f, 1.0f,
        0.0f, 0.0f,
        1.0f, 0.0f,
    };

    /**
     * Same corners with the v coordinate mirrored, so the image comes out vertically flipped
     * relative to texCoords.
     */
    public static final float[] flippedTexCoords = {
        0.0f, 0.0f,
        1.0f, 0.0f,
        0.0f, 1.0f,
        1.0f, 1.0f,
    };

    public BlurProgram(boolean externalTexture) {
        this.externalTexture = externalTexture;

        String vertexSrc =
            "\n"
            + "            uniform mat4 u_textureMatrix;\n"
            + "            uniform mat4 u_vertexMatrix;\n"
            + "        \n"
            + "            attribute vec4 a_position;\n"
            + "            attribute vec2 a_texCoord;\n"
            + "        \n"
            + "            varying vec2 v_texCoord;\n"
            + "        \n"
            + "            void main() {\n"
            + "               gl_Position = u_vertexMatrix * a_position;\n"
            + "               vec4 texCoord = vec4(a_texCoord, 0.0, 1.0);\n"
            + "               v_texCoord = (u_textureMatrix * texCoord).xy;\n"
            + "            }\n"
            + "        ";

        String samplerExtension =
            externalTexture
                ? "#extension GL_OES_EGL_image_external : require"
                : "";

        String samplerType =
            externalTexture ? "samplerExternalOES" : "sampler2D";

        // For each step the shader adds texture(uv + o) and texture(uv - o) and multiplies the sum
        // by weights[i], with o = offsets[i] * texelSize. Example: weights {0.25, 0.25}, offsets
        // {0, 1} and texelSize (1/w, 0) give 0.5 × centre + 0.25 × left + 0.25 × right, because
        // offset 0 samples the centre twice.
        String fragmentSrc = DefinitionFactory.concat(
            "\n        ",
            samplerExtension,
            "\n        precision mediump float;\n    \n"
            + "        const int MAX_STEP_COUNT = 16;\n\n"
            + "        varying vec2 v_texCoord;\n\n"
            + "        uniform ",
            samplerType,
            " s_baseMap;\n    \n"
            + "        uniform vec2 u_texelSize;\n"
            + "        uniform int u_stepCount;\n"
            + "        uniform float u_weights[MAX_STEP_COUNT];\n"
            + "        uniform float u_offsets[MAX_STEP_COUNT];\n\n"
            + "        void main() {\n"
            + "            vec4 color = vec4(0.0);\n"
            + "            for(int i = 0; i < u_stepCount; i++) {\n"
            + "                vec2 offset = u_offsets[i] * u_texelSize;\n"
            + "                vec4 texColor = texture2D(s_baseMap, v_texCoord + offset) + texture2D(s_baseMap, v_texCoord - offset);\n"
            + "                color += u_weights[i] * texColor;\n"
            + "            }\n"
            + "            gl_FragColor = color;\n"
            + "        }\n"
            + "    "
        );

        this.program = GlUtils.createProgram(vertexSrc, fragmentSrc);

        this.positionLocation = GLES20.glGetAttribLocation(this.program, "a_position");
        this.texCoordLocation = GLES20.glGetAttribLocation(this.program, "a_texCoord");
        this.baseMapLocation = GLES20.glGetUniformLocation(this.program, "s_baseMap");
        this.vertexMatrixLocation = GLES20.glGetUniformLocation(this.program, "u_vertexMatrix");
        this.textureMatrixLocation = GLES20.glGetUniformLocation(this.program, "u_textureMatrix");
        this.texelSizeLocation = GLES20.glGetUniformLocation(this.program, "u_texelSize");
        this.stepCountLocation = GLES20.glGetUniformLocation(this.program, "u_stepCount");
        this.weightsLocation = GLES20.glGetUniformLocation(this.program, "u_weights");
        this.offsetsLocation = GLES20.glGetUniformLocation(this.program, "u_offsets");

        // Buffer 0 holds positions, 1 the normal texture coordinates and 2 the flipped ones; draw
        // picks between 1 and 2.
        int[] buffers = new int[3];
        GLES20.glGenBuffers(buffers.length, buffers, 0);
        GlUtils.bufferData(buffers[0], vertices);
        GlUtils.bufferData(buffers[1], texCoords);
        GlUtils.bufferData(buffers[2], flippedTexCoords);
        this.buffers = buffers;
    }

    public final void draw(int texture, float[] texelSize, float[] weights, float[] offsets, boolean flippedTexCoords, float[] vertexMatrix, float[] textureMatrix) {
        GLES20.glUseProgram(this.program);

        // 34962 is GL_ARRAY_BUFFER and 5126 is GL_FLOAT; the 12-byte stride is three floats per
        // vertex.
        GLES20.glBindBuffer(34962, this.buffers[0]);
        GLES20.glVertexAttribPointer(this.positionLocation, 3, 5126, false, 12, 0);
        GLES20.glEnableVertexAttribArray(this.positionLocation);

        int texCoordBuffer = flippedTexCoords ? this.buffers[2] : this.buffers[1];
        GLES20.glBindBuffer(34962, texCoordBuffer);
        GLES20.glVertexAttribPointer(this.texCoordLocation, 2, 5126, false, 8, 0);
        GLES20.glEnableVertexAttribArray(this.texCoordLocation);

        // Both matrices are 16-float column-major arrays; the texture matrix transforms the
        // coordinates in the vertex shader before interpolation.
        GLES20.glUniformMatrix4fv(this.vertexMatrixLocation, 1, false, vertexMatrix, 0);
        GLES20.glUniformMatrix4fv(this.textureMatrixLocation, 1, false, textureMatrix, 0);

        GlUtils.bindTexture(0, this.baseMapLocation, texture, this.externalTexture);
        GLES20.glUniform2fv(this.texelSizeLocation, 1, texelSize, 0);

        // weights.length sets the loop count, so offsets must have at least as many entries
        // because glUniform1fv reads stepCount values from it; the shader arrays hold 16.
        int stepCount = weights.length;
        GLES20.glUniform1i(this.stepCountLocation, stepCount);
        GLES20.glUniform1fv(this.weightsLocation, stepCount, weights, 0);
        GLES20.glUniform1fv(this.offsetsLocation, stepCount, offsets, 0);

        // Mode 5 is GL_TRIANGLE_STRIP, drawing the four quad vertices.
        GLES20.glDrawArrays(5, 0, 4);

        // Disabling the arrays and unbinding the buffer and program leaves none of this draw's
        // state behind for later draws.
        GLES20.glDisableVertexAttribArray(this.positionLocation);
        GLES20.glDisableVertexAttribArray(this.texCoordLocation);
        GLES20.glBindBuffer(34962, 0);
        GLES20.glUseProgram(0);
    }

    @Override
    public final void release() {
        GLES20.glDeleteProgram(this.program);
        int[] buffers = this.buffers;
        GLES20.glDeleteBuffers(buffers.length, buffers, 0);
    }
}
