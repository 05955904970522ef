/*
 * Frame callback for the camera SurfaceTexture; it only reads RenderThread.frameAvailableCount
 * into a local.
 */
package com.fenriro.android.sdk.camera;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        int i = RenderThread.frameAvailableCount;
    }
}
