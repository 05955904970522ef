package com.fenriro.sdk.ve.media;

import gl.EglCore;

/** A decoder's frame renderer under its short name: the EGL context it draws in and its draw settings. */
public final class FrameRenderer {
    public final EglCore eglCore;
    public final Object drawConfig;

    public FrameRenderer(EglCore eglCore, Object drawConfig) {
        this.eglCore = eglCore;
        this.drawConfig = drawConfig;
    }
}
