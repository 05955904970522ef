/*
 * Handles the messages sent to the camera looper thread and runs each one against the
 * CameraController held by the owning CameraThread. Message code 1 finds and opens a camera by
 * lens facing, and code 2 tears down the session, the device and the preview reader. Codes 4, 9
 * and 10 rebuild the orientation record, 6 sets zoom, 7 swaps the preview for a still-capture
 * session, 8 applies a size mode, and 11 starts or stops recording. Errors while opening go back
 * to state.listenerHandler as message 1. A message that arrives after the owner is gone is only
 * logged.
 */
package app.camera4;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Size;

import com.fenriro.sdk.types.FullImageData;

import app.camera2.CameraFacing;
import app.camera2.SizeMode;
import camera.sizing.Log2;
import camera.sizing.PreviewSizes;
import app.bridge4.MultiKindHolder;
import looper.LooperThread;
import looper.WeakHandler;
import video.VideoFormats;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * A message handler that reaches its LooperThread through getOwner(), which can return null; that
 * case is handled at the end of handleMessage.
 */
public final class CameraHandler extends WeakHandler {
    public CameraHandler(LooperThread owner) {
        super(owner);
    }

    @Override
    public final void handleMessage(Message msg) {
        // The owner must be a CameraThread, because the cases below use its state and its setters;
        // any other LooperThread fails this cast.
        CameraThread owner = (CameraThread) getOwner();
        if (owner != null) {
            switch (msg.what) {
                case 0:
                    owner.quitLooper();
                    return;
                case 1: {
                    // open the camera whose lens faces the requested direction
                    OpenCameraRequest request = (OpenCameraRequest) msg.obj;
                    CameraFacing facing = request.facing;
                    Float zoom = request.zoom;
                    int deviceOrientation = request.deviceOrientation;
                    boolean mirror = request.mirror;
                    boolean flashOn = request.flashOn;
                    // The requested settings are written to the controller before the facing
                    // check, so a rejected NONE request still overwrites zoom, orientation, mirror
                    // and flash.
                    CameraController state = owner.state;
                    state.zoom = zoom;
                    state.facing = facing;
                    state.deviceOrientation = deviceOrientation;
                    state.mirror = mirror;
                    state.flashOn = flashOn;
                    CameraManager manager = state.cameraManager;
                    if (facing == CameraFacing.NONE) {
                        Log2.warn("cannot open unknown camera facing!");
                        break;
                    }
                    // While an open is in flight, a second open request is ignored silently.
                    // cameraOpening is cleared in this handler only when openCamera throws or when
                    // message 2 arrives.
                    if (!state.cameraOpening) {
                        Exception error = null;
                        String cameraId = null;
                        if (manager != null) {
                            String matchedId = null;
                            try {
                                for (String id : manager.getCameraIdList()) {
                                    // characteristics is overwritten for each id probed. On a
                                    // match the loop breaks, so the field holds that camera's
                                    // data. With no match it keeps the last id's data.
                                    Integer lensFacing = (state.characteristics = manager.getCameraCharacteristics(id))
                                            .get(CameraCharacteristics.LENS_FACING);
                                    if (lensFacing != null && lensFacing.intValue() == facing.lensFacing()) {
                                        matchedId = id;
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                error = e;
                                Log2.logException(error);
                            }
                            // If prepareCamera fails, cameraId is still set, so openCamera is
                            // still attempted and the recorded error is reported afterwards.
                            if (matchedId != null) {
                                cameraId = matchedId;
                                try {
                                    state.prepareCamera(state.characteristics);
                                } catch (Exception e) {
                                    error = e;
                                    Log2.logException(error);
                                }
                            } else if (error == null) {
                                // A search that finishes without a match and without an exception
                                // still yields an error for the listener.
                                error = new IllegalArgumentException("no camera with facing " + facing);
                            }
                        }
                        // cameraId stays null when manager is null; in that case nothing is opened
                        // and no error is sent.
                        if (cameraId != null) {
                            try {
                                // The flag is set before the call, so a repeat open request that
                                // is queued before the device callback arrives is rejected by the
                                // check above.
                                state.cameraOpening = true;
                                manager.openCamera(cameraId, state.stateCallback, null);
                            } catch (Exception e) {
                                error = e;
                                state.cameraOpening = false;
                                Log2.logException(error);
                            }
                        }
                        // Lookup, prepare and open failures all reach the listener as what=1 with
                        // the exception as obj. If prepare fails and open then fails too, only the
                        // open exception is sent, because error is overwritten.
                        if (error != null) {
                            Handler handler = state.listenerHandler;
                            handler.sendMessage(handler.obtainMessage(1, error));
                        }
                    }
                    break;
                }
                case 2: {
                    // close the session, the device and the preview reader
                    CameraController state = owner.state;
                    state.cameraOpening = false;
                    // Queued messages and callbacks on the controller's camera handler are dropped
                    // first, so none of them run against the objects being closed below.
                    state.cameraHandler.removeCallbacksAndMessages(null);
                    CameraCaptureSession session = state.captureSession;
                    if (session != null) {
                        try {
                            // stopRepeating can fail if the session or device is already gone. The
                            // failure is only logged at info level, and close still proceeds.
                            session.stopRepeating();
                        } catch (CameraAccessException | IllegalStateException e) {
                            Log.i("fenriro_sdk", Log2.format(e.getMessage()));
                        }
                        session.close();
                        state.captureSession = null;
                    }
                    CameraDevice device = state.cameraDevice;
                    if (device != null) {
                        device.close();
                        state.cameraDevice = null;
                    }
                    ImageReader reader = state.previewReader;
                    if (reader != null) {
                        // The listener is detached before close, so no image callback is delivered
                        // for a reader that is being released.
                        reader.setOnImageAvailableListener(null, null);
                        reader.close();
                        state.previewReader = null;
                    }
                    state.onPreviewStopped();
                    // Setting facing to NONE marks that no camera is open; message 1 refuses NONE
                    // as a target.
                    state.facing = CameraFacing.NONE;
                    break;
                }
                // Code 3 is accepted and does nothing.
                case 3:
                    break;
                case 4: {
                    // recompute the face orientation for the given rotation angle
                    int angle = msg.arg1;
                    CameraController state = owner.state;
                    // The work runs under the controller lock, because
                    // CameraThread.setDeviceOrientation replaces orientation under the same lock.
                    synchronized (state.lock) {
                        int faceOrientation = 0;
                        int quarter = 90;
                        // Both orientations are counted in quarter turns. For example, sensor 1
                        // and device 2 give (90 + 180) % 360 = 270.
                        int rotation = (state.sensorOrientation * 90 + state.deviceOrientation * 90) % 360;
                        boolean mirror = state.mirror;
                        int sign;
                        // Example with rotation 0, angle 0 and no mirror: sign = 1 and quarter =
                        // 90, giving 90. With rotation 180, angle 180 and mirror on: sign =
                        // (-1)(-1) = 1 and quarter = -90, giving -90. Angle/rotation pairs that
                        // fall through every branch leave 0.
                        if (rotation != 90 && rotation != 270) {
                            if (rotation == 0 || rotation == 180) {
                                if (angle == 0 || angle == 180) {
                                    sign = (mirror ? -1 : 1) * (rotation != 0 ? -1 : 1);
                                    if (angle != 0) {
                                        quarter = -90;
                                    }
                                    faceOrientation = sign * quarter;
                                } else if (angle == 270 && rotation == 0 || angle == 90 && rotation == 180) {
                                    faceOrientation = 180;
                                }
                            }
                        } else if (angle == 90 || angle == 270) {
                            // Example with rotation 270, angle 90 and no mirror: sign = (-1)(1) =
                            // -1 and quarter = 90, so faceOrientation is -90.
                            sign = (mirror ? 1 : -1) * (rotation != 270 ? -1 : 1);
                            if (angle != 90) {
                                quarter = -90;
                            }
                            faceOrientation = sign * quarter;
                        } else if (angle == 180 && rotation == 270 || angle == 0 && rotation == 90) {
                            faceOrientation = 180;
                        }
                        // Only the face component is replaced; the camera orientation and the
                        // mirroring flag are copied from the previous record.
                        state.orientation = new FullImageData.Orientation(state.orientation.getCameraOrientation(),
                                state.orientation.isRequireMirroring(), faceOrientation);
                    }
                    return;
                }
                case 6: {
                    // obj must be a Float; a null obj throws when it is unboxed.
                    float zoom = (Float) msg.obj;
                    owner.state.setZoom(zoom);
                    return;
                }
                case 7: {
                    // take a full resolution still photo
                    owner.setCapturing(true);
                    CameraController state = owner.state;
                    try {
                        // A missing session or device throws a NullPointerException here, which
                        // the catch below logs.
                        state.captureSession.stopRepeating();
                        state.onPreviewStopped();
                        // The JPEG reader holds at most 2 images. With a null handler, its
                        // PhotoImageListener is called on this thread's looper.
                        Size size = PreviewSizes.choosePhotoSize(state.characteristics);
                        (state.photoReader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.JPEG, 2))
                                .setOnImageAvailableListener(new PhotoImageListener(state), null);
                        CaptureRequest.Builder builder = state.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                        state.applyZoom(builder, state.zoom);
                        if (state.flashOn) {
                            // Flash is requested as torch mode, so the light stays on for the
                            // capture instead of firing once.
                            builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                        }
                        builder.addTarget(state.photoReader.getSurface());
                        // The new session contains only the photo surface. PhotoSessionCallback
                        // receives the prepared builder, and its callbacks run on the camera
                        // handler.
                        state.cameraDevice.createCaptureSession(Collections.singletonList(state.photoReader.getSurface()),
                                new PhotoSessionCallback(state, builder), state.cameraHandler);
                    } catch (Exception e) {
                        Log2.warn("Error while requesting HI RES photo", e);
                    }
                    break;
                }
                case 8: {
                    SizeMode sizeMode = (SizeMode) msg.obj;
                    CameraController state = owner.state;
                    // The size mode is stored even when no session exists; only a running session
                    // is updated right away.
                    state.sizeMode = sizeMode;
                    try {
                        if (state.captureSession != null) {
                            CameraCharacteristics characteristics = state.characteristics;
                            if (characteristics != null) {
                                state.applySizeMode(characteristics, sizeMode);
                                // The preview request is issued again, so the running session
                                // picks up the builder's current settings.
                                state.captureSession.setRepeatingRequest(state.previewRequestBuilder.build(), null,
                                        state.cameraHandler);
                            }
                        }
                    } catch (CameraAccessException e) {
                        Log2.logException(e);
                    }
                    break;
                }
                case 9:
                    // arg1 is the new device orientation. The setter also resets the face
                    // orientation to 0.
                    owner.setDeviceOrientation(msg.arg1);
                    return;
                case 10: {
                    // Any nonzero arg1 turns mirroring on.
                    boolean mirror = msg.arg1 != 0;
                    CameraController state = owner.state;
                    state.mirror = mirror;
                    state.orientation = new FullImageData.Orientation(state.orientation.getCameraOrientation(), mirror,
                            state.orientation.getFaceOrientation());
                    return;
                }
                case 11: {
                    // toggle video recording
                    if (msg.obj != null) {
                        throw new ClassCastException();
                    }
                    CameraController state = owner.state;
                    WeakReference reference = state.recordListenerRef;
                    // A non-null recordListenerRef means recording was started, so this message
                    // acts as stop.
                    if (reference != null) {
                        com.fenriro.sdk.internal.encoding.l recorder = state.recorder;
                        if (recorder != null) {
                            recorder.stopRecording();
                            state.recording = false;
                        }
                        break;
                    }
                    if (reference != null) {
                        throw null;
                    }
                    // The reference is set before setup, so the next toggle stops recording. The
                    // catch below clears it if setup fails.
                    state.recordListenerRef = new WeakReference<>(null);
                    // The EGL core and a 1x1 offscreen surface are created once and then reused.
                    // CameraThread.onLoopExit releases them.
                    if (state.eglCore == null) {
                        MultiKindHolder eglCore = state.eglCore = new MultiKindHolder(null, 3);
                        (state.offscreenSurface = new com.fenriro.sdk.internal.gl.d_2(eglCore, 1, 1)).makeCurrent();
                        state.renderer = new com.fenriro.sdk.internal.gl.c_2();
                        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
                    }
                    try {
                        // The file name is the local time to the second plus .mp4, placed in the
                        // app's external files directory.
                        DateFormat format = new SimpleDateFormat("yyyy.MM.dd_HH.mm.ss", Locale.ENGLISH);
                        File file = new File(state.context.getExternalFilesDir(null), format.format(new Date()) + ".mp4");
                        MediaFormat videoFormat = VideoFormats.createVideoFormat(state.previewSize.getWidth(),
                                state.previewSize.getHeight());
                        long startTime = state.startTimeNanos;
                        // The start time falls back to the current nanoTime when startTimeNanos is
                        // 0.
                        com.fenriro.sdk.internal.encoding.l recorder = new com.fenriro.sdk.internal.encoding.l(null,
                                state.effectPlayer, file.getPath(), 0, null, startTime == 0L ? System.nanoTime() : startTime,
                                1.0F, state.previewSize.getWidth(), state.previewSize.getHeight(), videoFormat, null);
                        // The encoder must be prepared first, because its input surface is wrapped
                        // for GL output before recording starts.
                        recorder.prepare();
                        state.encoderSurface = new com.fenriro.sdk.internal.gl.g_2(state.eglCore,
                                recorder.getInputSurface(), true);
                        recorder.startRecording();
                        state.recorder = recorder;
                        state.recording = true;
                    } catch (Exception e) {
                        // On failure the reference is cleared, so the next toggle tries to start
                        // again instead of stopping.
                        Log2.logException(e);
                        state.recordListenerRef = null;
                        break;
                    }
                    break;
                }
                default:
                    // An unrecognised code throws instead of being ignored.
                    throw new RuntimeException("unknown message " + msg.what);
            }
            return;
        }
        // Reached only when the weakly held owner is no longer available.
        Log2.error("Empty camera thread");
    }
}
