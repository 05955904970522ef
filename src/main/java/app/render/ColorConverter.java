package app.render;

import android.opengl.GLES20;

import app.gl.GlUtils;
import app.media6.Releasable;

/**
 * Draws decoded YUV frames as RGB into the bound framebuffer. format is the decoder's colour
 * format: 19 (planar, COLOR_FormatYUV420Planar) reads textures Y, U, V; any other is read as
 * semi-planar, textures Y and interleaved UV. The programs are built on first use, on the GL
 * thread.
 */
public final class ColorConverter implements Releasable {
    private YuvRenderer planar;
    private YuvRenderer semiPlanar;

    public final void convert(int format, boolean flippedTexCoords, int[] textures, float[] vertexMatrix, float[] textureMatrix) {
        YuvRenderer renderer;
        if (format == 19) {
            if (planar == null) {
                planar = new YuvRenderer(false);
            }
            renderer = planar;
        } else {
            if (semiPlanar == null) {
                semiPlanar = new YuvRenderer(true);
            }
            renderer = semiPlanar;
        }
        renderer.use(flippedTexCoords, vertexMatrix, textureMatrix);
        GlUtils.bindTexture(0, renderer.yTextureLocation, textures[0], false);
        GlUtils.bindTexture(1, renderer.uvTextureLocation, textures[1], false);
        if (format == 19) {
            GlUtils.bindTexture(2, renderer.vTextureLocation, textures[2], false);
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glDisableVertexAttribArray(renderer.positionAttribute);
        GLES20.glDisableVertexAttribArray(renderer.texCoordAttribute);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glUseProgram(0);
    }

    @Override
    public final void release() {
        if (planar != null) {
            planar.release();
            planar = null;
        }
        if (semiPlanar != null) {
            semiPlanar.release();
            semiPlanar = null;
        }
    }
}
