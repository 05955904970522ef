/*
 * Reacts to a failed capture. When the shared preview format is RGBA_8888, it switches to
 * YUV_420_888, resets the preview format and reopens the camera with the same facing.
 */
package com.fenriro.android.sdk.camera;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;

import app.camera5.CameraCaptureListener;

public final class CaptureFailedCallback extends CameraCaptureListener
{
    public final Camera2 camera;

    public CaptureFailedCallback(Camera2 camera) {
        this.camera = camera;
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        super.onCaptureFailed(session, request, failure);

        // Works on the Camera2 reached through frameProcessor, not on the camera field directly.
        final Camera2 cam = camera.frameProcessor.camera;

        // Because previewFormat is static and is switched away from RGBA_8888 here, later failures
        // skip this branch and cannot trigger a reopen loop.
        if (Camera2.previewFormat == PixelFormat.RGBA_8888) {
            // it might have failed because the format is unsupported
            Camera2.previewFormat = ImageFormat.YUV_420_888;
            cam.resetPreviewFormat();

            cam.closeCamera();
            cam.openCamera(cam.facing);
        }
    }
}
