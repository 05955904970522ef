// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;

/**
 * Holds the SurfaceTexture of a texture registry entry.
 */
public class SurfaceTextureWrapper {
    private final SurfaceTexture surfaceTexture;

    public SurfaceTextureWrapper(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    public SurfaceTexture surfaceTexture() {
        return surfaceTexture;
    }
}
