package com.fenriro.android.sdk.camera;

/**
 * Holds the camera for the preview frame listener and the capture callbacks: they reach the camera
 * through it when a frame or request fails and the preview has to be reopened.
 */
public final class FrameProcessor2 {
    public final Camera2 camera;

    public FrameProcessor2(Camera2 camera) {
        this.camera = camera;
    }
}
