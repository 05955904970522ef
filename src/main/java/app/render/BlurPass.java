/*
 * Compiles a one-texture shader program and three vertex buffers when constructed, then draws a
 * quad with them on each call. The vertex shader multiplies each position by the vertex matrix and
 * each texture coordinate by the texture matrix, and the fragment shader copies the sampled
 * colour. Both public wrapper methods and the BlurStage draw end in the same draw. release frees
 * the program and the buffers.
 */
package app.render;

import android.opengl.GLES20;

import app.gl.GlUtils;

/**
 * Draws a texture (2D, or the external OES texture of a camera or decoder when externalTexture is
 * set) over a full-screen quad, transformed by a vertex and a texture matrix. As a blur stage it is
 * the pass-through step: the blur levels are not used.
 */
public final class BlurPass implements BlurStage {
    public final int program;
    public final int[] buffers;
    public final int positionLocation;
    public final int texCoordLocation;
    public final int baseMapLocation;
    public final int vertexMatrixLocation;
    public final int textureMatrixLocation;
    public final boolean externalTexture;

    /** Identity matrix, for callers that draw untransformed. */
    public final float[] matrix = GlUtils.IDENTITY_MATRIX.clone();

    /**
     * Runs GL calls, so it needs a current GL context on the calling thread; the program and
     * buffers belong to that context.
     */
    public BlurPass(boolean externalTexture) {
        this.externalTexture = externalTexture;

        String vertexSrc =
            "uniform mat4 u_textureMatrix;\n"
            + "uniform mat4 u_vertexMatrix;\n"
            + "attribute vec4 a_position;\n"
            + "attribute vec2 a_texCoord;\n"
            + "varying vec2 v_texCoord;\n"
            + "void main() {\n"
            + "   gl_Position = u_vertexMatrix * a_position;\n"
            + "   v_texCoord = (u_textureMatrix * vec4(a_texCoord, 0.0, 1.0)).xy;\n"
            + "}\n";

        // The extension directive must come before any other shader token, which is why it is
        // prepended ahead of the precision line; samplerExternalOES is only valid with it.
        String fragmentSrc =
            (externalTexture ? "#extension GL_OES_EGL_image_external : require\n" : "")
            + "precision mediump float;\n"
            + "varying vec2 v_texCoord;\n"
            + "uniform " + (externalTexture ? "samplerExternalOES" : "sampler2D") + " s_baseMap;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(s_baseMap, v_texCoord);\n"
            + "}\n";

        this.program = GlUtils.createProgram(vertexSrc, fragmentSrc);

        // Locations are read once and cached; GL gives -1 for a name that is not an active
        // attribute or uniform in the linked program.
        this.positionLocation = GLES20.glGetAttribLocation(this.program, "a_position");
        this.texCoordLocation = GLES20.glGetAttribLocation(this.program, "a_texCoord");
        this.baseMapLocation = GLES20.glGetUniformLocation(this.program, "s_baseMap");
        this.vertexMatrixLocation = GLES20.glGetUniformLocation(this.program, "u_vertexMatrix");
        this.textureMatrixLocation = GLES20.glGetUniformLocation(this.program, "u_textureMatrix");

        // Index 0 holds positions, 1 the normal texture coordinates and 2 the v-reversed ones;
        // draw picks 1 or 2 on each call.
        int[] buffers = new int[3];
        GLES20.glGenBuffers(buffers.length, buffers, 0);
        GlUtils.bufferData(buffers[0], BlurProgram.vertices);
        GlUtils.bufferData(buffers[1], BlurProgram.texCoords);
        GlUtils.bufferData(buffers[2], BlurProgram.flippedTexCoords);
        this.buffers = buffers;
    }

    /** flippedTexCoords chooses the v-reversed coordinate set. */
    public final void draw(boolean flippedTexCoords, int texture, float[] vertexMatrix, float[] textureMatrix) {
        GLES20.glUseProgram(this.program);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.buffers[0]);
        // Three floats per vertex, so the stride is 3 × 4 = 12 bytes.
        GLES20.glVertexAttribPointer(this.positionLocation, 3, GLES20.GL_FLOAT, false, 12, 0);
        GLES20.glEnableVertexAttribArray(this.positionLocation);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, flippedTexCoords ? this.buffers[2] : this.buffers[1]);
        // Two floats per vertex: the stride is 2 × 4 = 8 bytes.
        GLES20.glVertexAttribPointer(this.texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, 0);
        GLES20.glEnableVertexAttribArray(this.texCoordLocation);

        // One 4×4 matrix each; transpose must be false in OpenGL ES 2.0, so the 16 floats are read
        // column-major.
        GLES20.glUniformMatrix4fv(this.vertexMatrixLocation, 1, false, vertexMatrix, 0);
        GLES20.glUniformMatrix4fv(this.textureMatrixLocation, 1, false, textureMatrix, 0);

        GlUtils.bindTexture(0, this.baseMapLocation, texture, this.externalTexture);

        // Four vertices drawn as a triangle strip form two triangles covering the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // Disabling the arrays and unbinding the program afterwards keeps these attribute settings
        // from carrying into whatever draws next.
        GLES20.glDisableVertexAttribArray(this.positionLocation);
        GLES20.glDisableVertexAttribArray(this.texCoordLocation);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glUseProgram(0);
    }

    public final void render(boolean flippedTexCoords, int texture, float[] vertexMatrix, float[] textureMatrix) {
        draw(flippedTexCoords, texture, vertexMatrix, textureMatrix);
    }

    public final void drawTexture(boolean flippedTexCoords, int texture, float[] vertexMatrix, float[] textureMatrix) {
        draw(flippedTexCoords, texture, vertexMatrix, textureMatrix);
    }

    /**
     * levels is ignored: this stage only copies the texture.
     */
    @Override
    public void draw(int texture, boolean flippedTexCoords, int[] levels, float[] vertexMatrix, float[] textureMatrix) {
        draw(flippedTexCoords, texture, vertexMatrix, textureMatrix);
    }

    @Override
    public final void release() {
        // Must run on the thread whose context created the program and buffers.
        GLES20.glDeleteProgram(this.program);
        GLES20.glDeleteBuffers(this.buffers.length, this.buffers, 0);
    }
}
