package com.fenriro.android.sdk.camera;

import app.camera5.CameraCaptureListener;

/**
 * Capture callback for the still photo request; results and failures go to CameraCaptureListener.
 */
public final class CameraRequestCallback extends CameraCaptureListener {
    public final Camera2 camera;

    public CameraRequestCallback(Camera2 camera) {
        this.camera = camera;
    }
}
