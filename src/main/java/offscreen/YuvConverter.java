/*
 * Builds the GL program, quad buffers and output framebuffer that turn an RGBA texture into packed
 * planar YUV. Each output RGBA texel stores four 8-bit samples: the fragment shader reads four
 * neighbouring source pixels spaced by xUnit and applies one row of coefficients. A caller
 * therefore draws three passes, Y then U then V, into stacked viewports and reads the framebuffer
 * back. The constructor only creates the objects; the caller sets uniforms, draws, and deletes the
 * program, buffers and framebuffer when done.
 */
package offscreen;

import android.opengl.GLES20;
import android.util.Log;
import android.util.Size;

import com.fenriro.sdk.internal.gl.GlHelpers;
import com.fenriro.sdk.internal.gl.TextureFramebuffer;

public final class YuvConverter {
    /**
     * Full clip-space quad drawn as a four-vertex triangle strip, three floats per vertex.
     */
    public static final float[] VERTEX_COORDS = new float[]{
            -1.0f, -1.0f, 0.0f,
            1.0f, -1.0f, 0.0f,
            -1.0f, 1.0f, 0.0f,
            1.0f, 1.0f, 0.0f
    };

    /**
     * Texture coordinates for the quad corners in the same order, covering the whole texture.
     */
    public static final float[] TEXTURE_COORDS = new float[]{
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f
    };

    /**
     * Each matrix holds three rows of four floats for Y, U and V: RGB weights, then an offset
     * added after the dot product. Callers pass offsets 0, 4 and 8 to glUniform4fv to select a
     * row.
     */
    public static final float[] BT601_VIDEO_MATRIX = {
            0.256788f, 0.504129f, 0.0979059f, 0.0627451f,
            -0.148223f, -0.290993f, 0.439216f, 0.501961f,
            0.439216f, -0.367788f, -0.0714274f, 0.501961f
    };

    public static final float[] BT601_FULL_MATRIX = {
            0.299f, 0.587f, 0.114f, 0.0f,
            -0.16873589f, -0.3312641f, 0.5f, 0.5f,
            0.5f, -0.41868758f, -0.08131241f, 0.5f
    };

    public static final float[] BT709_VIDEO_MATRIX = {
            0.18258588f, 0.6142306f, 0.06200706f, 0.0627451f,
            -0.10064373f, -0.33857197f, 0.4392157f, 0.5019608f,
            0.4392157f, -0.39894217f, -0.040273525f, 0.5019608f,
    };

    public static final float[] BT709_FULL_MATRIX = {
            0.2126f, 0.7152f, 0.0722f, 0.0f,
            -0.11457211f, -0.3854279f, 0.5f, 0.5019608f,
            0.5f, -0.4541529f, -0.04584709f, 0.5019608f,
    };

    /**
     * Two buffer ids from GlHelpers.e; the caller binds index 0 for positions and index 1 for
     * texture coordinates.
     */
    public final int[] vertexBuffers;
    public final int programId;
    public final int textureLocation;
    public final int matrixLocation;
    public final int positionLocation;
    public final int texCoordLocation;
    public final int coeffsLocation;
    public final int xUnitLocation;
    /**
     * Vertex count for glDrawArrays, matching the four quad vertices.
     */
    public final int channelCount;
    public final TextureFramebuffer outputFramebuffer;
    public final Size frameSize;
    /**
     * Output framebuffer size in RGBA texels: a quarter of the width rounded up to 8 pixels, and
     * twice the frame height so the chroma blocks stack above Y.
     */
    public final Size packedSize;
    public final Size uvPlaneSize;
    public final Size vPlaneSize;

    public YuvConverter(int frameWidth, int frameHeight) {
        // Each RGBA texel of the output holds four 8-bit samples
        final int paddedFrameWidth = (frameWidth + 7) & -8;
        packedSize = new Size(paddedFrameWidth / 4, frameHeight + frameHeight);
        // First block: one texel per four pixels across at full height, e.g. 160x480 for 640x480.
        uvPlaneSize = new Size(frameWidth / 4, frameHeight);
        // Each chroma block: one texel per eight pixels across and half the rows, e.g. 80x240 for
        // 640x480.
        vPlaneSize = new Size(frameWidth / 8, frameHeight / 2);
        outputFramebuffer = TextureFramebuffer.b(packedSize.getWidth(), packedSize.getHeight());
        frameSize = new Size(frameWidth, frameHeight);

        vertexBuffers = GlHelpers.e(VERTEX_COORDS, TEXTURE_COORDS);

        final String vertexShaderCode = "" +
                "uniform mat4 uTexMatrix;\n" +
                "attribute vec4 a_position;\n" +
                "attribute vec2 a_texCoord;\n" +
                "varying vec2 tc;\n" +
                "void main() {\n" +
                "  gl_Position = a_position;\n" +
                "  vec4 texCoord = vec4(a_texCoord, 0.0, 1.0);\n" +
                "  tc = (uTexMatrix * texCoord).xy;\n" +
                "}\n";
        // Each fragment writes four bytes from samples at -1.5, -0.5, +0.5 and +1.5 steps of xUnit
        // around tc, so one texel covers four consecutive source pixels along the step direction.
        final String fragmentShaderCode = "" +
                "precision highp float;\n" +
                "uniform vec2 xUnit;\n" +
                "varying vec2 tc;\n" +
                "uniform vec4 coeffs;\n" +
                "uniform sampler2D s_baseMap;\n" +
                "void main()  {\n" +
                "  gl_FragColor.r = coeffs.a + dot(coeffs.rgb, texture2D(s_baseMap, tc - 1.5 * xUnit).rgb);\n" +
                "  gl_FragColor.g = coeffs.a + dot(coeffs.rgb, texture2D(s_baseMap, tc - 0.5 * xUnit).rgb);\n" +
                "  gl_FragColor.b = coeffs.a + dot(coeffs.rgb, texture2D(s_baseMap, tc + 0.5 * xUnit).rgb);\n" +
                "  gl_FragColor.a = coeffs.a + dot(coeffs.rgb, texture2D(s_baseMap, tc + 1.5 * xUnit).rgb);\n" +
                "}\n";
        programId = GlHelpers.b(vertexShaderCode, fragmentShaderCode);
        positionLocation = GLES20.glGetAttribLocation(programId, "a_position");
        texCoordLocation = GLES20.glGetAttribLocation(programId, "a_texCoord");
        matrixLocation = GLES20.glGetUniformLocation(programId, "uTexMatrix");
        textureLocation = GLES20.glGetUniformLocation(programId, "s_baseMap");
        xUnitLocation = GLES20.glGetUniformLocation(programId, "xUnit");
        coeffsLocation = GLES20.glGetUniformLocation(programId, "coeffs");

        channelCount = 4;

        // Setup errors are only logged; construction still completes.
        final int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Log.w("YUVConverter.create", "OpenGL error code: " + error);
        }
    }
}
