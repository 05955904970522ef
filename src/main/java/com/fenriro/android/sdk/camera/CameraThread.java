/*
 * Camera worker thread that builds the Camera2 controller at construction and gives its looper a
 * CameraHandler. When the loop starts, it creates an EGL core that shares the parent's context and
 * makes it current on a 128×128 offscreen surface; when the loop exits, that core is released.
 */
package com.fenriro.android.sdk.camera;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.os.Handler;
import android.util.Size;

import capture.CameraCallbacks;
import app.camera5.CameraListener;
import app.camera5.CameraSession;
import app.camera5.PreviewMode;
import app.camera5.MessageHandlerRef;

import app.camera.config2.AppConfig;
import app.camera.config2.EffectPlayer2;

import app.bridge4.MultiKindHolder;

import gl.GlUtils;

import app.worker2.BaseWorkThread;

public final class CameraThread extends BaseWorkThread implements CameraCallbacks {
    /**
     * The parent core's secondary value is read as the EGL context to share.
     */
    public final MultiKindHolder parentCore;
    public final CameraListener camera;
    /**
     * Set only in onLoopPrepared, so it stays null until the loop starts; the null check in
     * onLoopExit covers that case.
     */
    public MultiKindHolder eglCore;

    public CameraThread(MultiKindHolder parent, MessageHandlerRef handler, CameraSession session, Context contextRef, EffectPlayer2 effectPlayer, Size outputSize, AppConfig appConfig, PreviewMode fpsMode) {
        super("CameraThread");
        this.parentCore = parent;
        this.camera = new Camera2(handler, session, contextRef, effectPlayer, outputSize, appConfig, fpsMode);
    }

    @Override
    public final Handler createHandler() {
        return new CameraHandler(this);
    }

    @Override
    public final void onLoopExit() {
        MultiKindHolder core = this.eglCore;
        if (core != null) {
            core.release();
        }
    }

    @Override
    public final void onLoopPrepared() {
        EGLContext sharedContext = (EGLContext) this.parentCore.secondary;
        MultiKindHolder core = new MultiKindHolder(sharedContext, 2);
        this.eglCore = core;
        boolean initialized = EGL14.EGL_NO_SURFACE == EGL14.EGL_NO_SURFACE;
        if (!initialized) throw new IllegalStateException("surface already created");
        // An offscreen surface gives this thread a current context without needing a window.
        core.makeCurrent(core.createOffscreenSurface(128, 128));
        GlUtils.checkGlError("Context Create and Camera Init");
    }
}
