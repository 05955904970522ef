/*
 * Ties a render thread's lifetime to a preview surface's holder callbacks. surfaceCreated builds a
 * RenderThread from the manager's current state, stores it in the manager and queues that state to
 * the thread's handler. surfaceChanged forwards new sizes to the same handler. surfaceDestroyed
 * queues shutdown messages, waits for the thread to end and clears the manager's reference.
 */
package com.fenriro.android.sdk.camera;

import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.camera5.CameraSession;
import app.camera5.RecordingStatusNotifier;

public final class CameraSurfaceCallback implements SurfaceHolder.Callback {

    public final CameraSdkManager owner;

    public CameraSurfaceCallback(CameraSdkManager cameraSdkManager) {
        owner = cameraSdkManager;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder,
                                     int format,
                                     int width,
                                     int height) {
        // Null while no render thread exists, and the new size is then dropped.
        CameraSession myRenderCallback = owner.getRenderCallbacks();
        if (myRenderCallback != null) {
            Handler handler = (RenderHandler) myRenderCallback;
            handler.sendMessage(handler.obtainMessage(2, width, height));
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        CameraSdkManager manager = owner;

        Surface surface = manager.surface;

        // The manager's surface field is read, not the holder's, so it must be set beforehand;
        // otherwise no thread starts and later callbacks find none.
        if (surface == null || !surface.isValid()) {
            Log.w("CameraSdkManager", "Cannot create RenderThread: invalid surface", null);

            return;
        }

        RecordingStatusNotifier renderCallback = manager.renderCallback;
        RenderThread renderThread = new RenderThread(manager.context, manager.surface, manager.cameraConfig, renderCallback, renderCallback, manager.previewSize, manager.sizeProvider, manager.facingMode, manager.owner);

        manager.renderThread = renderThread;
        Handler handler = (RenderHandler) renderThread.getHandler();

        // Queued first, so every message below reaches the thread after it, in the order sent.
        handler.sendMessage(handler.obtainMessage(1));

        // resendEffect posts only once the renderer's handler exists, which is set when the render
        // thread's loop starts; until then it sends nothing.
        if (manager.recordingEnabled) {
            manager.resendEffect();
        }
        String effectName = manager.effectName;

        if (effectName != null) {
            handler.sendMessage(handler.obtainMessage(15, effectName));
        }

        handler.sendMessage(handler.obtainMessage(24, Float.valueOf(manager.intensityScale)));

        if (manager.pendingEffect != null) {
            Ul.l.f("onSurfaceCreated loadEffectAsync = " + manager.pendingEffect, "message");
            manager.cameraConfig.loadEffectAsync(manager.pendingEffect, manager.settingsHolder);
        }

        handler.sendMessage(handler.obtainMessage(21, manager.effectParams));

        handler.sendMessage(handler.obtainMessage(23, manager.sizeOptions));

        long timestamp = manager.timestamp;
        // The 64-bit duration is split into high and low 32-bit halves for arg1 and arg2:
        // 5,000,000,000 goes as 1 and 705,032,704.
        handler.sendMessage(handler.obtainMessage(22, (int) (timestamp >> 32), (int) timestamp));
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // No thread exists when surfaceCreated returned early on an invalid surface.
        if (owner.renderThread == null) {
            return;
        }

        CameraSession myRenderCallback = owner.getRenderCallbacks();
        if (myRenderCallback != null) {
            Handler handler = (RenderHandler) myRenderCallback;
            // Jumps ahead of pending messages; 3 and 0 queue behind them.
            handler.sendMessageAtFrontOfQueue(handler.obtainMessage(9));
            handler.sendMessage(handler.obtainMessage(3));
            handler.sendMessage(handler.obtainMessage(0));
        }
        try {
            // Blocks until the thread ends; clearing the field afterwards lets the next
            // surfaceCreated build a new thread.
            owner.renderThread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException("join was interrupted", e);
        }
        owner.renderThread = null;
    }

}
