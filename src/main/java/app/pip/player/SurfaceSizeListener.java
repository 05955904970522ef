/*
 * Forwards video size reports to a GlTextureBundle. It records the size, sets the SurfaceTexture's
 * buffer to the same width and height, and calls updateFrame so a ready bundle rebuilds its
 * TextureFrame with the new dimensions.
 */
package app.pip.player;

import V2.PlayerListener;

import V2.VideoDimensions;

import android.util.Size;

public final class SurfaceSizeListener implements PlayerListener {
    public final GlTextureBundle bundle;

    public SurfaceSizeListener(GlTextureBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void a(VideoDimensions videoSize) {
        Size size = new Size(videoSize.a, videoSize.b);
        final GlTextureBundle bundle = this.bundle;
        bundle.size = size;
        bundle.surfaceTexture.setDefaultBufferSize(videoSize.a, videoSize.b);
        // Before the first frame has arrived, ready is false and only the size is stored.
        bundle.updateFrame();
    }
}
