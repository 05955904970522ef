package app.surface;

import android.view.Surface;

import app.render.RenderTarget;

/** Binds surfaces to render targets. */
public final class SurfaceBinder {
    private SurfaceBinder() {
    }

    /** Makes the target draw into surface; the surface bound before is released. */
    public static void bind(RenderTarget target, Surface surface) {
        Surface previous = target.surface;
        target.surface = surface;
        if (previous != null && previous != surface) {
            previous.release();
        }
    }
}
