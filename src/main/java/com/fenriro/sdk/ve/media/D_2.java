package com.fenriro.sdk.ve.media;

import gl.EglCore;

/** A decoder's frame renderer under its short name: the EGL context it draws in and its draw settings. */
public final class D_2 {
    public final EglCore eglCore;
    public final Object drawConfig;

    public D_2(EglCore eglCore, Object drawConfig) {
        this.eglCore = eglCore;
        this.drawConfig = drawConfig;
    }
}
