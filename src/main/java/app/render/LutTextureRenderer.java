/*
 * Applies a 3D colour lookup table to a 2D texture with an OpenGL ES 3.0 shader, blending the
 * mapped colour with the original by intensity. The constructor uploads quad buffers, compiles the
 * program and looks up its locations; callers then set source and intensity before calling draw.
 * When source is null, draw hands the texture to a BlurPass instead of using the LUT program. A
 * current ES 3.0 context is needed, since both shaders declare version 300 es.
 */
package app.render;

import android.opengl.GLES20;

import app.gl.GlUtils;

public final class LutTextureRenderer {
    public static final float[] vertices = {
        -1.0f, -1.0f, 0.0f,
        1.0f, -1.0f, 0.0f,
        -1.0f, 1.0f, 0.0f,
        1.0f, 1.0f, 0.0f,
    };
    public final int[] buffers;
    public final int program;
    public final int vertexCount = 4;
    public final int positionLocation;
    public final int texCoordLocation;
    public final int sourceLocation;
    public final int lutScaleOffsetLocation;
    public final int lutLocation;
    public final int intensityLocation;
    /**
     * Drawer used by draw whenever no LUT source is set.
     */
    public final BlurPass fallbackDrawer;
    /**
     * LUT to apply; its scale, offset and textureId feed the shader on each draw.
     */
    public LutTexture source;
    /**
     * Blend factor: 1 gives the pure LUT colour, 0 the source colour, and 0.25 gives 75% source
     * plus 25% mapped.
     */
    public float intensity;

    public static final float[] texCoords = {
        0.0f, 1.0f,
        1.0f, 1.0f,
        0.0f, 0.0f,
        1.0f, 0.0f,
    };

    public static final float[] flippedTexCoords = {
        0.0f, 0.0f,
        1.0f, 0.0f,
        0.0f, 1.0f,
        1.0f, 1.0f,
    };

    public LutTextureRenderer() {
        this.intensity = 1.0F;
        this.fallbackDrawer = new BlurPass(false);
        int[] buffers = new int[3];
        GLES20.glGenBuffers(buffers.length, buffers, 0);
        GlUtils.bufferData(buffers[0], vertices);
        GlUtils.bufferData(buffers[1], texCoords);
        GlUtils.bufferData(buffers[2], flippedTexCoords);
        this.buffers = buffers;
        // Positions go straight to gl_Position with no matrix, so the quad always fills the
        // viewport.
        String vertexShader =
            "#version 300 es                             \n"
            + "in vec3 position;                   \n"
            + "in vec2 texCoord;                   \n"
            + "out vec2 texCoordVarying;           \n"
            + "void main()                         \n"
            + "{                                   \n"
            + "gl_Position = vec4(position, 1.0);  \n"
            + "texCoordVarying = texCoord;         \n"
            + "}                                   \n";
        // Each source rgb is scaled by lut_sa.x and shifted by lut_sa.y to form the 3D lookup
        // coordinate. For a 33-wide LUT, for instance, a scale of 32/33 and an offset of 0.5/33
        // would map 0 and 1 onto the centres of the first and last texels. All four channels,
        // alpha included, are mixed by intensityPercent.
        String fragmentShader =
            "#version 300 es                                                                   \n"
            + "precision mediump float;                                                          \n"
            + "precision lowp sampler3D;                                                         \n"
            + "                                                                                  \n"
            + "uniform sampler3D tex_lut;                                                        \n"
            + "uniform sampler2D iChannel0;                                                      \n"
            + "                                                                                  \n"
            + "uniform vec2 lut_sa;                                                              \n"
            + "in vec2 texCoordVarying;                                                          \n"
            + "layout(location = 0) out vec4 F;                                                  \n"
            + "uniform float intensityPercent;                                                   \n"
            + "                                                                                  \n"
            + "void main() {                                                                     \n"
            + "   vec4 srcColor = texture(iChannel0, texCoordVarying);                           \n"
            + "   vec3 srcColorCoord = srcColor.rgb * lut_sa.x + lut_sa.y;                       \n"
            + "   vec4 mappedColor = texture(tex_lut, srcColorCoord).rgba;                       \n"
            + "   F = srcColor * (1.0 - intensityPercent) + mappedColor * intensityPercent;      \n"
            + "}                                                                                 \n";

        this.program = GlUtils.createProgram(vertexShader, fragmentShader);
        // GL errors are checked once after linking and once after the location queries, each time
        // under its own label.
        GlUtils.checkGlError("Load LUT Program");
        this.lutLocation = GLES20.glGetUniformLocation(this.program, "tex_lut");
        this.lutScaleOffsetLocation = GLES20.glGetUniformLocation(this.program, "lut_sa");
        this.intensityLocation = GLES20.glGetUniformLocation(this.program, "intensityPercent");
        this.positionLocation = GLES20.glGetAttribLocation(this.program, "position");
        this.texCoordLocation = GLES20.glGetAttribLocation(this.program, "texCoord");
        this.sourceLocation = GLES20.glGetUniformLocation(this.program, "iChannel0");
        GlUtils.checkGlError(" Load GLDrawTextureLUT ");
    }

    public final void draw(int texture) {
        LutTexture source = this.source;
        if (source == null) {
            BlurPass fallbackDrawer = this.fallbackDrawer;
            float[] matrix = fallbackDrawer.matrix;
            // The drawer's own matrix is passed for both matrix arguments, and the LUT program is
            // not touched.
            fallbackDrawer.draw(true, texture, matrix, matrix);
            return;
        }
        int[] buffers = this.buffers;
        GLES20.glUseProgram(this.program);
        GLES20.glBindBuffer(34962, buffers[0]);
        GLES20.glVertexAttribPointer(this.positionLocation, 3, 5126, false, 12, 0);
        GLES20.glEnableVertexAttribArray(this.positionLocation);
        // Only the flipped texture-coordinate buffer is bound here, so the output is always drawn
        // with v mirrored relative to texCoords.
        GLES20.glBindBuffer(34962, buffers[2]);
        GLES20.glVertexAttribPointer(this.texCoordLocation, 2, 5126, false, 8, 0);
        GLES20.glEnableVertexAttribArray(this.texCoordLocation);
        GLES20.glUniform2f(this.lutScaleOffsetLocation, source.scale, source.offset);
        GLES20.glUniform1f(this.intensityLocation, this.intensity);
        GlUtils.bindTexture(0, this.sourceLocation, texture, false);
        // The source sits on texture unit 0 and the LUT on unit 1: 33985 is GL_TEXTURE1 and 32879
        // is GL_TEXTURE_3D, and the sampler uniform is set to 1 to match.
        GLES20.glActiveTexture(33985);
        GLES20.glBindTexture(32879, source.textureId);
        GLES20.glUniform1i(this.lutLocation, 1);
        GLES20.glDrawArrays(5, 0, this.vertexCount);
        // Unbinds the attribute arrays, the buffer and the program after the draw.
        GLES20.glDisableVertexAttribArray(this.positionLocation);
        GLES20.glDisableVertexAttribArray(this.texCoordLocation);
        GLES20.glBindBuffer(34962, 0);
        GLES20.glUseProgram(0);
    }
}
