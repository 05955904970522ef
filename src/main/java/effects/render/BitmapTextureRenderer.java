/*
 * Turns a bitmap into a GL texture and draws it as one textured quad over the current target. The
 * constructor compiles the shader pair, looks up the attribute and sampler locations and uploads
 * the bitmap, so it needs a current GL context. Each render then rebuilds only the four corner
 * positions, and release frees the program and texture.
 */
package effects.render;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Size;

import com.fenriro.sdk.core.effects.EffectRenderer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.gl.GlUtils;

/**
 * Draws a bitmap over the frame, blended by its alpha, into the quad given by the render params:
 * the top-left, top-right, bottom-left and bottom-right corners as x,y pairs in pixels of the draw
 * size (origin top left). Without params the bitmap covers the whole frame. The bitmap is uploaded
 * once, when the renderer is made on the GL thread.
 */
public final class BitmapTextureRenderer implements EffectRenderer {
    /**
     * Passes each corner straight through as a clip-space position and forwards its texture
     * coordinate unchanged.
     */
    private static final String VERTEX_SHADER =
            "attribute vec2 position;\n"
            + "attribute vec2 texCoord;\n"
            + "varying vec2 v_texCoord;\n"
            + "void main() {\n"
            + "    gl_Position = vec4(position, 0.0, 1.0);\n"
            + "    v_texCoord = texCoord;\n"
            + "}\n";

    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "varying vec2 v_texCoord;\n"
            + "uniform sampler2D iChannel0;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(iChannel0, v_texCoord);\n"
            + "}\n";

    /**
     * Clip-space corners in triangle-strip order (top-left, top-right, bottom-left, bottom-right),
     * covering the whole frame.
     */
    private static final float[] FULL_FRAME = {
            -1f, 1f,
            1f, 1f,
            -1f, -1f,
            1f, -1f,
    };

    /**
     * Texture coordinates in the same corner order; v 0 is the bitmap's first row, so the bitmap's
     * top lands on the top corners.
     */
    private static final float[] TEXTURE_UV = {
            0f, 0f,
            1f, 0f,
            0f, 1f,
            1f, 1f,
    };

    private final Size drawSize;
    private final int program;
    private final int positionLocation;
    private final int texCoordLocation;
    private final int samplerLocation;
    private final int texture;
    private final FloatBuffer positions;
    private final FloatBuffer texCoords;

    public BitmapTextureRenderer(Bitmap bitmap, Size drawSize) {
        this.drawSize = drawSize;
        this.program = GlUtils.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        this.positionLocation = GLES20.glGetAttribLocation(program, "position");
        this.texCoordLocation = GLES20.glGetAttribLocation(program, "texCoord");
        this.samplerLocation = GLES20.glGetUniformLocation(program, "iChannel0");
        this.texture = GlUtils.createTexture();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        // Four x,y floats at 4 bytes each; the buffers are direct and in native order because
        // glVertexAttribPointer reads them from client memory.
        this.positions = ByteBuffer.allocateDirect(FULL_FRAME.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.texCoords = ByteBuffer.allocateDirect(TEXTURE_UV.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.texCoords.put(TEXTURE_UV).rewind();
    }

    @Override
    public void render(int inputTextureId, int outputTextureId, FloatBuffer renderParams, float data, float ratio) {
        positions.clear();
        if (renderParams == null) {
            positions.put(FULL_FRAME);
        } else {
            // Maps each corner from pixels to clip space and flips y from a top-left origin to
            // GL's bottom-left. Example: on a 1080x1920 draw size, pixel (540, 480) gives x =
            // 540/1080*2-1 = 0 and y = 1-480/1920*2 = 0.5.
            for (int i = 0; i < 8; i += 2) {
                positions.put(renderParams.get(i) / drawSize.getWidth() * 2f - 1f);
                positions.put(1f - renderParams.get(i + 1) / drawSize.getHeight() * 2f);
            }
        }
        positions.rewind();

        GLES20.glUseProgram(program);
        GLES20.glEnable(GLES20.GL_BLEND);
        // GL_ONE for the source treats the texture colours as already multiplied by alpha, the
        // form in which Android bitmaps are stored.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 8, positions);
        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, texCoords);
        GLES20.glEnableVertexAttribArray(texCoordLocation);

        GlUtils.bindTexture(0, samplerLocation, texture, false);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // Attributes, blending and the program are switched off again, so the next draw on this
        // context starts without them.
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glUseProgram(0);
    }

    @Override
    public void release() {
        // Must run on the GL context the renderer was made on, because the program and texture
        // belong to it.
        GLES20.glDeleteProgram(program);
        GLES20.glDeleteTextures(1, new int[]{texture}, 0);
    }
}
