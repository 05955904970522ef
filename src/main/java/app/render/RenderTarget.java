package app.render;

import android.view.Surface;

/** Where frames are drawn: a surface, none until one is bound. */
public final class RenderTarget {
    public Surface surface;
}
