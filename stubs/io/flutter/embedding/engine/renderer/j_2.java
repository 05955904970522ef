// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.embedding.engine.renderer;

/**
 * One surface texture in the texture registry: its id and its texture (b).
 */
public class j_2 {
    public final long id;
    public final SurfaceTextureWrapper b;

    public j_2(long id, SurfaceTextureWrapper surfaceTexture) {
        this.id = id;
        this.b = surfaceTexture;
    }

    /**
     * Frees the texture.
     */
    public void release() {
        b.surfaceTexture().release();
    }
}
