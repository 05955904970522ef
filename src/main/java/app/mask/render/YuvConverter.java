/*
 * Holds the OpenGL objects that turn an RGB texture into packed per-channel samples: a render
 * buffer, vertex buffers for a full-screen quad, and a shader program whose uniform and attribute
 * locations are looked up once in the constructor. The fragment shader reads four horizontally
 * adjacent samples spaced by xUnit. It converts each one with a coefficient vector and writes the
 * results into the four channels of one output texel. The texture, program and buffers are created
 * on the current GL context in the constructor and deleted together by release.
 */
package app.mask.render;

import android.opengl.GLES20;
import android.util.Size;

import app.gl.GlUtils;
import gl.RenderBuffer;
import app.media6.Releasable;

public final class YuvConverter implements Releasable {
    public final Size chromaSize;
    public final Size quarterSize;
    public final Size eighthSize;
    public final Size fullSize;
    public final RenderBuffer yuvTexture;
    public final int[] buffers;
    public final int program;
    public final int positionLocation;
    public final int texCoordLocation;
    public final int vertexMatrixLocation;
    public final int texMatrixLocation;
    public final int baseMapLocation;
    public final int unitLocation;
    public final int coeffsLocation;

    public final int textureUnit;

    /**
     * Four corners of a full-screen quad, three components each.
     */
    public static final float[] yuvVertices = {-1f, -1f, 0f, 1f, -1f, 0f, -1f, 1f, 0f, 1f, 1f, 0f};
    /**
     * Bottom vertices get v = 1 and top vertices v = 0, which flips the image vertically relative
     * to the quad.
     */
    public static final float[] yuvTexCoords = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};
    /**
     * Each array holds three weights for a texel's red, green and blue followed by an offset,
     * which the shader adds as coeffs.a to the weighted sum.
     */
    public static final float[] yCoeffs = {0.256788f, 0.504129f, 0.0979059f, 0.0627451f};
    public static final float[] uCoeffs = {-0.148223f, -0.290993f, 0.439216f, 0.501961f};
    public static final float[] vCoeffs = {0.439216f, -0.367788f, -0.0714274f, 0.501961f};

    public YuvConverter(int width, int height) {
        this.fullSize = new Size(width, height);
        // Width is rounded up to a multiple of 8 and divided by 4, since each RGBA texel holds
        // four samples; height is 1.5 times the frame height. For 1002x720 that is (1009 & ~7) / 4
        // = 252 by 1080.
        this.chromaSize = new Size((((width + 7) & ~7) / 4), (height + (height / 2)));
        // Both sizes truncate: a 1000x720 frame gives 250x720 and 125x360.
        this.quarterSize = new Size(width / 4, height);
        this.eighthSize = new Size(width / 8, height / 2);
        
        this.yuvTexture = RenderBuffer.allocate(chromaSize.getWidth(), chromaSize.getHeight(), false);
        this.buffers = GlUtils.createBuffers(yuvVertices, yuvTexCoords);
        this.program = GlUtils.createProgram(
                "   uniform mat4 uVertexMatrix;                     \n" +
                "  uniform mat4 uTexMatrix;                        \n" +
                "  attribute vec4 a_position;                      \n" +
                "  attribute vec2 a_texCoord;                      \n" +
                "  varying vec2 tc;                                \n" +
                "  void main()                                     \n" +
                "  {                                               \n" +
                "     gl_Position = uVertexMatrix * a_position;    \n" +
                "     vec4 texCoord = vec4(a_texCoord, 0.0, 1.0);  \n" +
                "     tc = (uTexMatrix * texCoord).xy;             \n" +
                "  }                                               \n",
                // Fragment shader packing four neighbouring samples into one RGBA texel
                        "precision mediump float;  \n"+
                        " uniform vec2 xUnit;    \n"+
                        " varying vec2 tc;       \n"+
                        " uniform vec4 coeffs;   \n"+
                        " uniform sampler2D s_baseMap;  \n"+
                        " void main() {\n"+
                        "  gl_FragColor.r = coeffs.a + dot(coeffs.rgb,\n"+
                        "      texture2D(s_baseMap, tc - 1.5 * xUnit).rgb);\n"+
                        "  gl_FragColor.g = coeffs.a + dot(coeffs.rgb,\n"+
                        "      texture2D(s_baseMap, tc - 0.5 * xUnit).rgb);\n"+
                        "  gl_FragColor.b = coeffs.a + dot(coeffs.rgb,\n"+
                        "      texture2D(s_baseMap, tc + 0.5 * xUnit).rgb);\n"+
                        "  gl_FragColor.a = coeffs.a + dot(coeffs.rgb,\n"+
                        "      texture2D(s_baseMap, tc + 1.5 * xUnit).rgb);\n"+
                        "}\n"
        );

        this.positionLocation = GLES20.glGetAttribLocation(this.program, "a_position");
        this.texCoordLocation = GLES20.glGetAttribLocation(this.program, "a_texCoord");
        this.vertexMatrixLocation = GLES20.glGetUniformLocation(this.program, "uVertexMatrix");
        this.texMatrixLocation = GLES20.glGetUniformLocation(this.program, "uTexMatrix");
        this.baseMapLocation = GLES20.glGetUniformLocation(this.program, "s_baseMap");
        this.unitLocation = GLES20.glGetUniformLocation(this.program, "xUnit");
        this.coeffsLocation = GLES20.glGetUniformLocation(this.program, "coeffs");
        this.textureUnit = 4;
        GlUtils.beginSection("YUVConverter.create");
    }

    @Override
    public final void release() {
        // The GL objects must be deleted with the context that created them current.
        this.yuvTexture.release();
        GLES20.glDeleteProgram(this.program);
        GLES20.glDeleteBuffers(this.buffers.length, this.buffers, 0);
    }
}
