/*
 * Runs camera commands on the camera worker thread, where each message code picks an action on the
 * Camera2 object held by the owning CameraThread. Opening, zoom, flash, exposure point and preview
 * mode first store settings in fields of that object. The handler then reopens the camera or
 * submits a request rebuilt by createRequestBuilder, so that request picks up whatever has been
 * stored. Closing resets facing to NONE, and the flash and exposure messages check that value
 * later. A still capture replaces the session with one that holds only a JPEG ImageReader surface,
 * and message 0 quits the looper and releases a latch.
 */
package com.fenriro.android.sdk.camera;

import android.graphics.Rect;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Message;
import android.util.Log;

import java.util.Collections;
import java.util.List;

import capture.CameraCallbacks;
import app.camera5.CameraFacing;
import app.camera5.CameraSelection;
import capture.ExposurePoint;
import app.camera5.LatchHolder;
import app.camera5.PreviewMode;

import looper.WeakHandler;

import app.worker2.BaseWorkThread;

/**
 * Message codes and their payloads: 1 takes a CameraSelection, 8, 11 and 14 read arg1, 12 takes an
 * ExposurePoint, 15 a PreviewMode and 0 a LatchHolder. Codes 2 and 6 both close the camera, 3, 7
 * and 9 are accepted and ignored, and any other code throws.
 */
public final class CameraHandler extends WeakHandler {
    public CameraHandler(BaseWorkThread thread) {
        super(thread);
    }

    @Override
    public final void handleMessage(Message msg) {
        // getOwner can return null once the owning thread is gone; the message is then logged and
        // dropped.
        CameraCallbacks listener = (CameraCallbacks) getOwner();
        if (listener == null) {
            Log.e("CameraFenriro", "NO camera thread!", null);
            return;
        }
        switch (msg.what) {
            case 1: {
                // The selection's cameraId field is read as the zoom level and its enabled field
                // as the flash flag.
                CameraSelection selection = (CameraSelection) msg.obj;
                CameraFacing facing = selection.facing;
                int zoom = selection.cameraId;
                boolean flash = selection.enabled;
                // The owner must be a CameraThread, and this cast relies on that thread always
                // building its camera field as a Camera2.
                Camera2 cam = (Camera2) ((CameraThread) listener).camera;
                Log.d("CameraFenriro", "Open camera and start preview");
                cam.zoomLevel = zoom;
                cam.facing = facing;
                cam.flashEnabled = flash;
                // With maxDigitalZoom 4 and zoom 500, the factor below is 1 + 3 × 500 / 1000 =
                // 2.5. When no maximum is reported, the factor stays 1.0.
                Float maxZoom = cam.maxDigitalZoom;
                // Zoom level is in the range 0..1000, mapped onto 1..maxDigitalZoom
                cam.cropRegion = cam.computeCropRegion(maxZoom != null ? 1.0f + (maxZoom - 1.0f) * zoom / 1000.0f : 1.0f);
                // Clearing the metering region means the newly opened camera starts without an
                // earlier tap-to-expose point.
                cam.meteringRegion = null;
                // openCamera receives the facing stored just above, so zoom, crop and flash are
                // all in place before the camera opens.
                cam.openCamera(cam.facing);
                break;
            }
            case 2:
            case 6: {
                Camera2 cam = (Camera2) ((CameraThread) listener).camera;
                Log.d("CameraFenriro", "Stop preview and close camera");
                cam.closeCamera();
                // Facing NONE makes later flash messages keep the flag without touching the
                // device, and makes exposure messages treat the camera as not back-facing.
                cam.facing = CameraFacing.NONE;
                break;
            }
            case 3: {
                break;
            }
            case 0: {
                LatchHolder holder = (LatchHolder) msg.obj;
                ((CameraThread) listener).quitLooper();
                holder.latch.countDown();
                break;
            }
            case 7: {
                break;
            }
            case 11: {
                // Any positive arg1 enables flash; zero or a negative value disables it.
                boolean enable = msg.arg1 > 0;
                Camera2 cam = (Camera2) ((CameraThread) listener).camera;
                String message = "setFlashEnable = " + enable;
                Log.d("CameraFenriro", message);
                cam.flashEnabled = enable;
                // Only the back camera is touched here; for other facings the flag is just kept
                // for the next open or still capture.
                if (cam.facing == CameraFacing.BACK) {
                    // Without a capture session, the camera is closed and reopened with the new
                    // flag stored. Otherwise a rebuilt request is submitted on the current
                    // session.
                    if (cam.captureSession == null) {
                        cam.closeCamera();
                        cam.openCamera(cam.facing);
                    } else {
                        CaptureRequest.Builder builder = cam.createRequestBuilder(null);
                        if (builder != null) {
                            cam.submitRequest(true, builder, cam.sessionCallback);
                        }
                    }
                }
                break;
            }
            case 9: {
                break;
            }
            case 8: {
                int zoom = msg.arg1;
                Camera2 cam = (Camera2) ((CameraThread) listener).camera;
                String message = "applyZoom = " + zoom;
                Log.d("CameraFenriro", message);
                cam.zoomLevel = zoom;
                Float maxZoom = cam.maxDigitalZoom;
                // Unlike message 1, a missing maximum gives a null factor here rather than 1.0.
                // With a maximum of 8 and zoom 250, the factor is 1 + 7 × 0.25 = 2.75.
                Float zoomFactor = maxZoom != null ? Float.valueOf((maxZoom - 1.0f) * zoom / 1000.0f + 1.0f) : null;
                // The metering region is cleared because the old one was computed against the
                // previous crop.
                cam.meteringRegion = null;
                cam.cropRegion = cam.computeCropRegion(zoomFactor);
                CaptureRequest.Builder builder = cam.createRequestBuilder(null);
                if (builder != null) {
                    cam.submitRequest(true, builder, cam.sessionCallback);
                }
                break;
            }
            case 12: {
                ExposurePoint point = (ExposurePoint) msg.obj;
                float x = point.x;
                float y = point.y;
                int w = point.width;
                int h = point.height;
                Camera2 cam = (Camera2) ((CameraThread) listener).camera;
                CaptureFailedCallback callback = cam.sessionCallback;
                // killMode is fixed at false and appears only in the log line.
                boolean killMode = false;
                String message = "setAEPoint x:y  = " + x + ":" + y + " w:h = " + w + ":" + h + " lockAE = " + killMode + ", camera opened = " + cam.opening;
                Log.d("CameraFenriro", message);
                // For any facing other than BACK the vertical coordinate is flipped, so y = 300 on
                // a view 1920 high becomes 1620.
                if (cam.facing != CameraFacing.BACK) {
                    y = h - y;
                }
                // Both values are fractions of the view size, and x is also mirrored, so x = 0
                // gives 1.0.
                float normalizedY = y / h;
                float normalizedX = (w - x) / w;
                // The point is mapped onto the current crop when one exists, otherwise onto the
                // whole active array; with neither known, the region is null.
                Rect area = cam.cropRegion;
                if (area == null) {
                    area = cam.activeArraySize;
                }
                Rect region;
                if (area != null) {
                    // Sensor coordinates are rotated relative to the view, so x and y swap here
                    int pointX = Math.round(area.width() * normalizedY);
                    int pointY = Math.round(area.height() * normalizedX);
                    float sw = area.width();
                    // The box is a tenth of the area's width wide and a tenth of its height times
                    // 16/9 tall. For a 4000×3000 area that gives 400 by round(533.33) = 533.
                    int width = Math.round(sw / 10.0f);
                    float sh = area.height();
                    int height = Math.round(sh / 10.0f * 16.0f / 9.0f);
                    int start = area.left;
                    int endBound = area.right;
                    // The box is centred on the point and then clamped inside the area's left and
                    // right edges. For example, pointX 2000 in that area gives left 1800 and right
                    // 2200.
                    int meteringLeft = pointX + start - (width / 2);
                    if (meteringLeft < start) meteringLeft = start;
                    if (meteringLeft + width > endBound) meteringLeft = endBound - width;
                    int top = area.top;
                    int bottom = area.bottom;
                    // The same centring and clamping is applied vertically: pointY 1500 gives top
                    // 1500 − 266 = 1234 and bottom 1767.
                    int meteringTop = pointY + top - (height / 2);
                    if (meteringTop < top) meteringTop = top;
                    if (meteringTop + height > bottom) meteringTop = bottom - height;
                    region = new Rect(meteringLeft, meteringTop, meteringLeft + width, meteringTop + height);
                } else {
                    region = null;
                }
                cam.meteringRegion = region;
                // Three requests are sent in order: the plain request and variant 0 with true as
                // the first argument, then variant 1 with false. Variant 0 reports to a
                // FocusStateCallback instead of the session callback. Any failure is logged and
                // leaves the new meteringRegion stored.
                try {
                    CaptureRequest.Builder builder = cam.createRequestBuilder(null);
                    if (builder != null) {
                        cam.submitRequest(true, builder, callback);
                    }
                    builder = cam.createRequestBuilder(0);
                    if (builder != null) {
                        cam.submitRequest(true, builder, new FocusStateCallback(cam));
                    }
                    builder = cam.createRequestBuilder(1);
                    if (builder != null) {
                        cam.submitRequest(false, builder, callback);
                    }
                } catch (Throwable e5) {
                    Log.w("CameraFenriro", "Failed to apply exposure!", e5);
                }
                break;
            }
            case 14: {
                // Only an arg1 equal to 1 sets sensorMirrored; every other value clears it.
                boolean playing = msg.arg1 == 1;
                ((Camera2) ((CameraThread) listener).camera).sensorMirrored = playing;
                break;
            }
            // Takes a full-resolution JPEG still. A missing session or device makes the code fail
            // into the catch below, which logs the failure and resumes the preview.
            case 10: {
                Camera2 cam = (Camera2) ((CameraThread) listener).camera;
                try {
                    // The preview's repeating request is stopped before the still-capture session
                    // is built.
                    cam.captureSession.stopRepeating();
                    // Any earlier still reader is closed before a new one is made; a failure to
                    // close is logged and the capture carries on.
                    ImageReader reader = cam.stillReader;
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (Exception e) {
                            Log.e("CameraFenriro", "Error while closing HI RES image reader", e);
                        }
                    }
                    // Format 256 is ImageFormat.JPEG, and the reader holds up to two images at
                    // outputSize. Because its listener is given a null handler, it runs on this
                    // thread's looper.
                    cam.stillReader = ImageReader.newInstance(cam.outputSize.getWidth(), cam.outputSize.getHeight(), 256, 2);
                    cam.stillReader.setOnImageAvailableListener(new ImageReaderListener(cam), null);
                    // Template 2 is the still-capture template.
                    CaptureRequest.Builder builder = cam.cameraDevice.createCaptureRequest(2);
                    Float zoom = cam.maxDigitalZoom;
                    // The crop is copied only when the device can zoom and the stored crop differs
                    // from the full array; otherwise the crop is left unset.
                    if (zoom != null && zoom > 1.0f) {
                        Rect full = cam.activeArraySize;
                        if (full != null) {
                            Rect crop = cam.cropRegion;
                            if (crop != null && !full.equals(crop)) {
                                builder.set(CaptureRequest.SCALER_CROP_REGION, cam.cropRegion);
                            }
                        }
                    }
                    if (cam.flashEnabled) {
                        // Flash mode 2 is the torch mode.
                        builder.set(CaptureRequest.FLASH_MODE, 2);
                    }
                    builder.addTarget(cam.stillReader.getSurface());
                    // The new session has the still reader as its only output, and
                    // PhotoSessionCallback receives the prepared builder.
                    List outputs = Collections.singletonList(cam.stillReader.getSurface());
                    PhotoSessionCallback callback = new PhotoSessionCallback(cam, builder);
                    // Creating a session on the device replaces the current preview session, and
                    // its callbacks run on backgroundHandler.
                    cam.cameraDevice.createCaptureSession(outputs, callback, cam.backgroundHandler);
                } catch (Exception e) {
                    Log.e("CameraFenriro", "Error while requesting HI RES photo", e);
                    // Resume the preview so it does not stay frozen after a failed still request.
                    try {
                        CaptureRequest.Builder previewBuilder = cam.createRequestBuilder(null);
                        if (previewBuilder != null) {
                            cam.submitRequest(true, previewBuilder, cam.sessionCallback);
                        }
                    } catch (Exception e2) {
                        Log.e("CameraFenriro", "Error while resuming preview", e2);
                    }
                }
                break;
            }
            case 15: {
                PreviewMode mode = (PreviewMode) msg.obj;
                Camera2 cam = (Camera2) ((CameraThread) listener).camera;
                String message = "setFpsMode = " + mode.name();
                Log.d("CameraFenriro", message);
                // The mode is stored, metering is cleared and the request is rebuilt so the
                // running session uses the new mode.
                cam.previewMode = mode;
                cam.meteringRegion = null;
                CaptureRequest.Builder builder = cam.createRequestBuilder(null);
                if (builder != null) {
                    cam.submitRequest(true, builder, cam.sessionCallback);
                }
                break;
            }

            default:
                // Any code not listed above throws a RuntimeException out of handleMessage.
                throw new RuntimeException("unknown message " + msg.what);
        }
    }
}
