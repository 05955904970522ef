package app.media;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import sync.FrameSync;

/**
 * The GL texture a decoder draws into, the surface texture on it, the frame lock and the decoder's
 * output surface; whoever takes the handle releases them.
 */
public final class CodecHandle {
    public final int textureHandle;
    public final SurfaceTexture surfaceTexture;
    public final FrameSync frameSync;
    public final Surface surface;

    public CodecHandle(int textureHandle, SurfaceTexture surfaceTexture, FrameSync frameSync, Surface surface) {
        this.textureHandle = textureHandle;
        this.surfaceTexture = surfaceTexture;
        this.frameSync = frameSync;
        this.surface = surface;
    }
}
