/*
 * Owns one GL texture, a SurfaceTexture bound to it and a Surface wrapping that, so a player can
 * decode video straight into the texture. A TextureFrame is exposed only after both the first
 * frame has arrived (ready) and the video size is known. Each of those two events calls
 * updateFrame, so either order works.
 */
package app.pip.player;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import app.media6.Releasable;

import gl.GlUtils;

import playback.api.TextureFrame;

public final class GlTextureBundle implements Releasable {

    public TextureFrame frame;

    /**
     * Identity until the first frame's transform is copied in by FrameAvailableAdapter. It is the
     * same array handed to each TextureFrame.
     */
    public final float[] matrix = new float[16];

    /**
     * Field initializers run in declaration order: the texture exists before the SurfaceTexture,
     * and that exists before the Surface. Reordering these fields would break construction.
     */
    public final int textureId = GlUtils.createTexture();

    public final SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);

    public boolean ready;

    public Size size;

    public final Surface surface = new Surface(surfaceTexture);

    public GlTextureBundle() {
        Matrix.setIdentityM(matrix, 0);
        surfaceTexture.setOnFrameAvailableListener(new FrameAvailableAdapter(this, 0));
        GlUtils.trace("Create GLDrawBundle");
    }

    public final void updateFrame() {
        Size size;
        // Returns without building a frame until both conditions hold. An earlier frame is kept
        // when the size changes before ready.
        if (ready && (size = this.size) != null) {
            frame = new TextureFrame(textureId, true,
                    matrix, size.getWidth(), size.getHeight());
        }
    }

    @Override // app.media6.Releasable
    public final void release() {
        Log.d("ExoPlayerPiPSource", "Release");
        Surface surface = this.surface;
        if (surface != null) {
            surface.release();
        }
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        // glDeleteTextures needs a current GL context on the calling thread. The Surface and
        // SurfaceTexture are released first, so nothing writes into the texture while it is
        // deleted.
        GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
    }
}
