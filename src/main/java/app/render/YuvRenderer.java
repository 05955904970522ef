/*
 * Builds a YUV-to-RGB shader program and three vertex buffers at construction, choosing the chroma
 * sampling by semiPlanar. use makes the program current and feeds it the quad and matrices, but
 * drawing and cleanup are left to the caller. ColorConverter.convert is that caller: it binds the
 * Y, chroma and, for planar input only, V textures, draws the strip, then disables the attributes.
 * release frees the program and buffers.
 */
package app.render;

import android.opengl.GLES20;

import app.gl.GlUtils;

/**
 * Program that turns YUV 4:2:0 plane textures into RGB (BT.601, video range) over a full-screen
 * quad. semiPlanar: the chroma comes from one two-channel (RG) texture holding U and V interleaved;
 * otherwise from separate U and V textures. The caller binds the plane textures to the sampler
 * locations after use() and draws the strip.
 */
public final class YuvRenderer {
    public final boolean semiPlanar;
    public final int program;
    public final int[] buffers;
    public final int positionAttribute;
    public final int texCoordAttribute;
    public final int vertexMatrixLocation;
    public final int textureMatrixLocation;
    public final int yTextureLocation;
    /** The interleaved UV texture when semiPlanar, else the U texture. */
    public final int uvTextureLocation;
    /** The V texture; -1 when semiPlanar. */
    public final int vTextureLocation;

    /**
     * Needs a current GL context on the calling thread, like every GL call below.
     */
    public YuvRenderer(boolean semiPlanar) {
        this.semiPlanar = semiPlanar;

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

        // Chroma is stored offset by one half, so subtracting 0.5 centres U and V on zero. In the
        // interleaved texture r is U and g is V, so in both forms uv.x is U and uv.y is V.
        String chroma = semiPlanar
            ? "    vec2 uv = texture2D(s_uvTexture, v_texCoord).rg - 0.5;\n"
            : "    vec2 uv = vec2(texture2D(s_uvTexture, v_texCoord).r, texture2D(s_vTexture, v_texCoord).r) - 0.5;\n";

        // s_vTexture is declared only for planar input. Luma is expanded from video range, where
        // 0.0625 is 16/256. For example, Y = 0.0625 with U = V = 0.5 gives y = 0 and uv = 0, so
        // the pixel is black. Y = 235/255 ≈ 0.9216 gives (0.9216 − 0.0625) × 1.164 ≈ 1.0, so the
        // pixel is white.
        String fragmentSrc =
            "precision mediump float;\n"
            + "varying vec2 v_texCoord;\n"
            + "uniform sampler2D s_yTexture;\n"
            + "uniform sampler2D s_uvTexture;\n"
            + (semiPlanar ? "" : "uniform sampler2D s_vTexture;\n")
            + "void main() {\n"
            + "    float y = (texture2D(s_yTexture, v_texCoord).r - 0.0625) * 1.164;\n"
            + chroma
            + "    gl_FragColor = vec4(y + 1.596 * uv.y, y - 0.392 * uv.x - 0.813 * uv.y, y + 2.017 * uv.x, 1.0);\n"
            + "}\n";

        this.program = GlUtils.createProgram(vertexSrc, fragmentSrc);
        this.positionAttribute = GLES20.glGetAttribLocation(this.program, "a_position");
        this.texCoordAttribute = GLES20.glGetAttribLocation(this.program, "a_texCoord");
        this.vertexMatrixLocation = GLES20.glGetUniformLocation(this.program, "u_vertexMatrix");
        this.textureMatrixLocation = GLES20.glGetUniformLocation(this.program, "u_textureMatrix");
        this.yTextureLocation = GLES20.glGetUniformLocation(this.program, "s_yTexture");
        this.uvTextureLocation = GLES20.glGetUniformLocation(this.program, "s_uvTexture");
        // Planar input only; the value is -1 in the semi-planar case, where ColorConverter.convert
        // also binds no third texture.
        this.vTextureLocation = semiPlanar ? -1 : GLES20.glGetUniformLocation(this.program, "s_vTexture");

        // Same layout as in BlurPass: positions, then the normal and the v-reversed texture
        // coordinates.
        int[] buffers = new int[3];
        GLES20.glGenBuffers(buffers.length, buffers, 0);
        GlUtils.bufferData(buffers[0], BlurProgram.vertices);
        GlUtils.bufferData(buffers[1], BlurProgram.texCoords);
        GlUtils.bufferData(buffers[2], BlurProgram.flippedTexCoords);
        this.buffers = buffers;
    }

    /** Makes the program current with its quad and matrices; flippedTexCoords reverses v. */
    public final void use(boolean flippedTexCoords, float[] vertexMatrix, float[] textureMatrix) {
        // Leaves the program current and both attribute arrays enabled for the caller's draw.
        GLES20.glUseProgram(this.program);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.buffers[0]);
        // Stride 12 = 3 floats × 4 bytes; the texture coordinates below use 2 × 4 = 8.
        GLES20.glVertexAttribPointer(this.positionAttribute, 3, GLES20.GL_FLOAT, false, 12, 0);
        GLES20.glEnableVertexAttribArray(this.positionAttribute);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, flippedTexCoords ? this.buffers[2] : this.buffers[1]);
        GLES20.glVertexAttribPointer(this.texCoordAttribute, 2, GLES20.GL_FLOAT, false, 8, 0);
        GLES20.glEnableVertexAttribArray(this.texCoordAttribute);

        GLES20.glUniformMatrix4fv(this.vertexMatrixLocation, 1, false, vertexMatrix, 0);
        GLES20.glUniformMatrix4fv(this.textureMatrixLocation, 1, false, textureMatrix, 0);
    }

    /**
     * Call on the GL thread that created the program; ColorConverter drops its reference
     * afterwards, so a later convert builds a new one.
     */
    public final void release() {
        GLES20.glDeleteProgram(this.program);
        GLES20.glDeleteBuffers(this.buffers.length, this.buffers, 0);
    }
}
