/*
 * Drives a Camera2 capture device. The constructor collects a text report of every camera into
 * diagnostics and fixes the preferred preview size and the preview pixel format. openCamera picks
 * the first camera with the requested facing, reads its characteristics and starts an asynchronous
 * open, with deviceCallback as the state callback on backgroundHandler. createPreviewSession
 * builds an ImageReader for previewSize, hands its frames to an ImageFrameListener and requests a
 * capture session; createRequestBuilder and submitRequest turn the current zoom, metering, flash
 * and fps settings into requests on that session. State such as cameraDevice, captureSession,
 * opening and the crop and metering fields is shared between these steps and the callback objects
 * built with this instance, and readCharacteristics must run before a session is created because
 * it sets previewSize.
 */
package com.fenriro.android.sdk.camera;

import app.camera.config2.AppConfig;
import app.camera.config2.EffectPlayer2;
import app.camera5.CameraDiagnostics;
import app.camera5.CameraFacing;
import app.camera5.CameraListener;
import app.camera5.CameraSession;
import app.camera5.ComparatorByKind;
import app.camera5.MessageHandlerRef;
import app.camera5.PreviewMode;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import com.fenriro.sdk.core.params.CameraOrientation;
import com.fenriro.sdk.ve.thumbs.CameraMessageHandler;
import com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2;

import hashing.HashUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One instance owns at most one open CameraDevice at a time, because openCamera does nothing while
 * cameraDevice is set or opening is true.
 */
class Camera2 implements CameraListener {

    static {
        // Loads the native library behind processBufferBug once, at class initialisation, so a
        // missing library makes class initialisation fail rather than the first frame call.
        System.loadLibrary("native-camera-sdk");
    }

    public static final long OPEN_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(3);
    public static final long CLOSE_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(6);

    /**
     * Fixed sizes used as fallbacks: readCharacteristics drops from the preferred size to HD_SIZE
     * and then VGA_SIZE, while NHD_SIZE only serves as the screen shape that the constructor maps
     * to VGA_SIZE.
     */
    public static final Size FULL_HD_SIZE = new Size(1920, 1080);
    public static final Size HD_SIZE = new Size(1280, 720);
    public static final Size VGA_SIZE = new Size(640, 480);
    public static final Size NHD_SIZE = new Size(640, 360);

    // Picks the largest still output size
    public static final ComparatorByKind SIZE_COMPARATOR = new ComparatorByKind(0);

    // Camera preview format
    public static int previewFormat;

    public final Context context;
    /**
     * Screen size swapped into landscape order, used by readCharacteristics only if the camera
     * lists it as an ImageReader output size. Example: a 1080x1920 screen gives 1920x1080, while a
     * 360x640 screen matches the swapped NHD_SIZE and gives VGA_SIZE, 640x480.
     */
    public final Size preferredSize;

    public final CameraManager cameraManager;
    public final MessageHandlerRef uiHandler;
    public final CameraSession frameSource;
    public final EffectPlayer2 effectPlayer;
    public final AppConfig performanceClass;
    public final Handler backgroundHandler;

    /**
     * Computed once in the constructor from l7_2.a with the given string and passed to every
     * ImageFrameListener this instance creates.
     */
    public final boolean xiaomiDevice;

    public final CameraDiagnostics diagnostics = new CameraDiagnostics();
    /**
     * These helpers receive this instance when they are created and work on its fields directly;
     * field initialisers run before the constructor body, so they exist before any diagnostics are
     * reset.
     */
    public final FrameProcessor2 frameProcessor = new FrameProcessor2(this);
    public final CameraDeviceStateCallback deviceCallback = new CameraDeviceStateCallback(this);
    public final CaptureFailedCallback sessionCallback = new CaptureFailedCallback(this);
    public final CameraRequestCallback requestCallback = new CameraRequestCallback(this);

    /**
     * Zoom position scaled by 1000: readCharacteristics maps 0 to factor 1 and 1000 to
     * maxDigitalZoom linearly, and computeCropRegion caps anything beyond that at maxDigitalZoom.
     */
    public int zoomLevel;
    public Float maxDigitalZoom;
    public Rect activeArraySize;
    /**
     * A null value means no crop; readCharacteristics sets it from zoomLevel and
     * createRequestBuilder reads it.
     */
    public Rect cropRegion;

    /**
     * Passed unchanged as left, top, width and height of the AE and AF metering rectangles, so it
     * must already be in the coordinates the camera uses for metering; null disables both.
     */
    public Rect meteringRegion;
    /**
     * Both flags come from readCharacteristics; AF regions additionally need CONTROL_AF_MODE_AUTO
     * support, since a triggered focus request uses that mode.
     */
    public boolean aeRegionsSupported;
    public boolean afRegionsSupported;

    public CameraOrientation sensorOrientation;
    /**
     * Holds Configuration.orientation, a portrait or landscape constant rather than degrees;
     * refreshed on each openCamera call and copied into each ImageFrameListener.
     */
    public int displayOrientation;

    /**
     * When true, every request builder created afterwards sets FLASH_MODE_TORCH; a request that
     * was already built keeps its earlier setting.
     */
    public boolean flashEnabled;
    // Set by message 14 (arg1 == 1); while set, the focus callback restarts nothing.
    public boolean sensorMirrored;

    /**
     * Null until readCharacteristics runs; createPreviewSession refuses to build a session without
     * it.
     */
    public Size previewSize;
    /**
     * Largest JPEG size below the pixel limit in readCharacteristics; each read resets it to
     * FULL_HD_SIZE first.
     */
    public Size outputSize = FULL_HD_SIZE;
    public boolean frontCamera;

    /**
     * Released in closeCamera; submitRequest also drops captureSession when the session throws
     * IllegalStateException.
     */
    public CameraCaptureSession captureSession;
    public ImageReader previewReader;
    public ImageReader stillReader;
    public CameraDevice cameraDevice;

    /**
     * True from the open request until the request throws, closeCamera or closeDevice clears it;
     * it blocks a second open, and createRequestBuilder builds nothing while it is false.
     */
    public boolean opening;
    public boolean sessionReady;
    /**
     * AE target ranges of the opened camera, read by selectFpsRange in ADAPTIVE mode; null when
     * the camera does not report the key.
     */
    public Range[] fpsRanges;
    public PreviewMode previewMode;
    /**
     * Last facing passed to openCamera, stored even when that facing is NONE.
     */
    public CameraFacing facing = CameraFacing.BACK;

    /**
     * Sets up all state that needs no open device: it resets diagnostics, derives the preferred
     * size, chooses the preview format and builds the camera report, without opening anything.
     */
    public Camera2(MessageHandlerRef messageHandler, CameraSession frameSource, Context context, EffectPlayer2 effectPlayer, Size screenSize, AppConfig performanceClass, PreviewMode previewMode) {
        // Reset diagnostics to defaults
        diagnostics.supportsFrontCamera = false;
        diagnostics.supportsBackCamera = false;
        diagnostics.cameraIds = new String[0];
        diagnostics.previewFormat = "";
        diagnostics.cameraInfo = "";
        diagnostics.openedCameraId = "";
        diagnostics.screenSize = null;
        diagnostics.previewSize = null;
        diagnostics.hardwareClass = null;

        this.context = context;
        this.effectPlayer = effectPlayer;
        this.performanceClass = performanceClass;
        diagnostics.hardwareClass = performanceClass;

        // Swap screen dimensions to get the preferred preview size
        preferredSize = screenSize.getWidth() == NHD_SIZE.getHeight() && screenSize.getHeight() == NHD_SIZE.getWidth() ? VGA_SIZE : new Size(screenSize.getHeight(), screenSize.getWidth());

        Log.d("CameraFenriro", "Received preferred size = " + preferredSize);
        xiaomiDevice = l7_2.a("xiaomi");
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        uiHandler = messageHandler;
        this.frameSource = frameSource;

        // The no-argument Handler binds to the Looper of the constructing thread and throws if
        // that thread has none; device, session and capture callbacks are delivered on it.
        backgroundHandler = new Handler();

        // Sends message 2 to the UI handler and clears its busy flag; closeCamera sends the same
        // message, and closeDevice also clears the busy flag.
        CameraMessageHandler handler = (CameraMessageHandler) messageHandler;
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
        handler.setBusy(false);

        // For a device matched by l7_2.a with this string, the stored preference is not read and
        // YUV_420_888 is used.
        if (l7_2.a("samsung")) {
            previewFormat = ImageFormat.YUV_420_888;
        } else {
            // Reads the format stored under previewKey, defaulting to 1; only 1 and YUV_420_888
            // (35) are kept, so a stored 42 becomes 1. createPreviewSession stores YUV_420_888
            // there after a reader rejects the format.
            int storedFormat = PreferenceManager.getDefaultSharedPreferences(context).getInt(previewKey(context), 1);
            // Unknown stored formats fall back to format 1
            previewFormat = storedFormat != 1 && storedFormat != ImageFormat.YUV_420_888 ? 1 : storedFormat;
        }

        Log.d("CameraFenriro", "Camera created with preview format = " + CameraUtils.imageFormatName(previewFormat));

        this.previewMode = previewMode;

        // A CameraAccessException stops the report where it occurs; cameraInfo and screenSize then
        // keep their reset values, though cameraIds and the facing flags may already be set.
        try {
            diagnostics.cameraIds = cameraManager.getCameraIdList();

            // Each of the two scans stops at the first camera reporting FRONT or BACK facing
            // respectively; a camera without LENS_FACING counts as neither.
            diagnostics.supportsFrontCamera = false;
            for (String id : diagnostics.cameraIds) {
                Integer value = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (value != null && value == CameraFacing.FRONT.getValue()) {
                    diagnostics.supportsFrontCamera = true;
                    break;
                }
            }

            diagnostics.supportsBackCamera = false;
            for (String id : diagnostics.cameraIds) {
                Integer value = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (value != null && value == CameraFacing.BACK.getValue()) {
                    diagnostics.supportsBackCamera = true;
                    break;
                }
            }

            // Appends one multi-line block per camera id, with a plus sign for each reported value
            // and a minus sign for each missing one.
            StringBuilder cameraIdBuilder = new StringBuilder();
            for (String cameraId : diagnostics.cameraIds) {
                String fpsRanges = null;
                Range[] ranges = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                if (ranges != null) {
                    fpsRanges = Arrays.toString(ranges);
                }

                cameraIdBuilder.append("\n\n camera id = [").append(cameraId).append(", ");
                Integer facing = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING);
                // A missing LENS_FACING reaches the default branch through -1 and prints as
                // UNKNOWN_FACING = null.
                switch (facing != null ? facing : -1) {
                    case CameraCharacteristics.LENS_FACING_FRONT: {
                        cameraIdBuilder.append("LENS_FACING_FRONT");
                        break;
                    }
                    case CameraCharacteristics.LENS_FACING_BACK: {
                        cameraIdBuilder.append("LENS_FACING_BACK");
                        break;
                    }
                    case CameraCharacteristics.LENS_FACING_EXTERNAL: {
                        cameraIdBuilder.append("LENS_FACING_EXTERNAL");
                        break;
                    }
                    default: {
                        cameraIdBuilder.append("UNKNOWN_FACING = ").append(facing);
                    }
                }
                cameraIdBuilder.append("]");

                Integer sensorValue = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SENSOR_ORIENTATION);
                String sensorOrientation = sensorValue != null ? sensorValue.toString() : null;
                // TextUtils.isEmpty is true for null, so a missing sensor orientation prints as
                // null.
                if (TextUtils.isEmpty(sensorOrientation)) {
                    cameraIdBuilder.append("\n+ sensor orientation = null");
                } else {
                    cameraIdBuilder.append("\n+ sensor orientation = ").append(sensorOrientation);
                }

                String fovString = CameraUtils.getFocalLengths(cameraManager, cameraId);
                // An empty or null focal length string is reported as missing FoVs.
                if (TextUtils.isEmpty(fovString)) {
                    cameraIdBuilder.append("\n- can't get FoVs ");
                } else {
                    cameraIdBuilder.append("\n+ FoVs = ").append(fovString);
                }

                // Missing keys print as defaults: 0 AE regions here and a zoom of 1.0 below.
                Integer meteringAe = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                cameraIdBuilder.append("\n+ Max AutoExposure Regions = ").append(meteringAe != null ? meteringAe : 0);

                Float maxZoom = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                cameraIdBuilder.append("\n+ Max Zoom = ").append(maxZoom != null ? maxZoom : 1.0f);

                if (TextUtils.isEmpty(fpsRanges)) {
                    cameraIdBuilder.append("\n- does not support fps ranges");
                } else {
                    cameraIdBuilder.append("\n+ fps ranges = ").append(fpsRanges);
                }

                // The formats and sizes lines all come from the stream configuration map; the
                // closing loop adds one sizes line per output format.
                String inputFormatsStr = CameraUtils.joinPixelFormats(CameraUtils.getStreamConfigurationMap(cameraManager, cameraId).getInputFormats());
                cameraIdBuilder.append("\n+ input formats = ").append(inputFormatsStr);

                String outputFormatsStr = CameraUtils.joinPixelFormats(CameraUtils.getStreamConfigurationMap(cameraManager, cameraId).getOutputFormats());
                cameraIdBuilder.append("\n+ output formats = ").append(outputFormatsStr);

                String outputSizes = CameraUtils.describeSizes(CameraUtils.getStreamConfigurationMap(cameraManager, cameraId).getOutputSizes(ImageReader.class));
                cameraIdBuilder.append("\n+ output size for ImageReader = ").append(outputSizes);

                int[] outputFormats = CameraUtils.getStreamConfigurationMap(cameraManager, cameraId).getOutputFormats();
                for (int ft : outputFormats) {
                    String outputSize = CameraUtils.describeSizes(CameraUtils.getStreamConfigurationMap(cameraManager, cameraId).getOutputSizes(ft));
                    cameraIdBuilder.append("\n+ output sizes by ").append(CameraUtils.pixelFormatName(ft)).append(" = ").append(outputSize);
                }
            }
            diagnostics.cameraInfo = cameraIdBuilder.toString();

            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Records the display size in pixels from DisplayMetrics, separate from the screenSize
            // argument used for preferredSize.
            diagnostics.screenSize = new Size(metrics.widthPixels, metrics.heightPixels);
        } catch (CameraAccessException e) {
            Log.w("CameraFenriro", "Cannot read camera info!");
        }
    }

    /**
     * Starts the asynchronous open; success or failure of the device itself arrives later through
     * deviceCallback on backgroundHandler.
     */
    public final void openCamera(final CameraFacing facing) {
        Log.d("CameraFenriro", "Open camera with facing = " + facing);

        this.facing = facing;

        // NONE is rejected after being stored in facing, and in that case no message 10 is sent.
        if (facing == CameraFacing.NONE) {
            Log.e("CameraFenriro", "Cannot open camera with unknown facing!");
            return;
        }

        // While a device is open or an open is pending, the open is skipped but displayOrientation
        // is refreshed and diagnostics are still sent below.
        if (cameraDevice == null && !opening) {
            String currentId = null;
            Exception error = null;
            if (cameraManager != null) {
                try {
                    for (String id : cameraManager.getCameraIdList()) {
                        CameraCharacteristics chars = cameraManager.getCameraCharacteristics(id);
                        Integer value = chars.get(CameraCharacteristics.LENS_FACING);
                        // Cameras with no LENS_FACING or a different facing are skipped; only the
                        // first match is used.
                        if (value == null || value != facing.getValue()) continue;

                        currentId = id;
                        // Runs before the open request so previewSize, crop, metering flags and
                        // fpsRanges are ready when the session is built.
                        readCharacteristics(chars);
                        break;
                    }
                } catch (Exception cause) {
                    Log.e("CameraFenriro", "Cannot read camera characteristics", cause);
                    error = cause;
                }

                if (currentId != null) {
                    try {
                        // Set before the request so a repeated openCamera is blocked while the
                        // open is pending, and cleared again if the request throws.
                        opening = true;
                        Log.d("CameraFenriro", "Open camera with id = " + currentId);
                        cameraManager.openCamera(currentId, deviceCallback, backgroundHandler);
                    } catch (Exception cause) {
                        Log.e("CameraFenriro", "Cannot open camera", cause);
                        error = cause;
                        opening = false;
                    }
                }
            }
            // Null when no camera matched the facing, so diagnostics show no opened id.
            diagnostics.openedCameraId = currentId;
            // Message 1 is sent for a characteristics failure or a rejected open request, but not
            // when no camera matches the facing.
            if (error != null) {
                CameraMessageHandler handler = (CameraMessageHandler) uiHandler;
                handler.sendMessage(handler.obtainMessage(1, "Cannot open camera."));
            }
        }

        displayOrientation = context.getResources().getConfiguration().orientation;
        // Message 10 carries diagnostics.toString() and is sent whether or not this call opened
        // anything.
        Handler handler = (CameraMessageHandler) uiHandler;
        Message message = new Message();
        message.obj = diagnostics.toString();
        message.what = 10;
        handler.sendMessage(message);
    }

    /**
     * Copies the capabilities the request builder needs and picks previewSize and outputSize.
     * Without a stream configuration map it stops after setting HD_SIZE, so outputSize stays
     * FULL_HD_SIZE and sensorOrientation and frontCamera keep their earlier values.
     */
    public final void readCharacteristics(CameraCharacteristics characteristics) {
        outputSize = FULL_HD_SIZE;
        Integer meteringAe = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        aeRegionsSupported = meteringAe != null && meteringAe > 0;

        Integer meteringAf = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        boolean afRegionExists = meteringAf != null && meteringAf > 0;

        int[] afModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        boolean autoAfSupported = false;
        if (afModes != null) {
            for (int mode : afModes) {
                if (mode == CameraCharacteristics.CONTROL_AF_MODE_AUTO) {
                    autoAfSupported = true;
                    break;
                }
            }
        }
        // Region-based AF needs both a positive region count and AUTO mode, because a triggered
        // focus request switches AF to AUTO.
        afRegionsSupported = afRegionExists && autoAfSupported;

        maxDigitalZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        activeArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

        // Update crop region
        float zoomFactor = maxDigitalZoom != null ? 1.0f + (maxDigitalZoom - 1.0f) * zoomLevel / 1000.0f : 1.0f;
        // Example: maxDigitalZoom 4 and zoomLevel 500 give 1 + 3 * 500 / 1000 = 2.5; zoomLevel 0
        // gives 1, for which computeCropRegion returns null.
        cropRegion = computeCropRegion(zoomFactor);

        fpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        final StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        if (map == null) {
            previewSize = HD_SIZE;
            Log.w("CameraFenriro", "Cannot get camera configuration map. Preview size = " + previewSize);
            return;
        }

        Integer sensorValue = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        // A missing orientation is treated as 270. Dividing the degrees by 90 indexes
        // CameraOrientation.values(), so 0, 90, 180 and 270 select indices 0 to 3 in declaration
        // order.
        int sensorOrientationValue = sensorValue != null ? sensorValue : 270;
        sensorOrientation = CameraOrientation.values()[sensorOrientationValue / 90];

        Integer lensValue = characteristics.get(CameraCharacteristics.LENS_FACING);
        // A missing LENS_FACING counts as front-facing.
        frontCamera = (lensValue != null ? lensValue : CameraCharacteristics.LENS_FACING_FRONT) == CameraCharacteristics.LENS_FACING_FRONT;

        Size[] outputSizeValues = map.getOutputSizes(ImageReader.class);

        // previewSize becomes preferredSize if the camera lists it for ImageReader, otherwise
        // HD_SIZE if listed, otherwise VGA_SIZE. Example: a preferred 2400x1080 on a camera
        // offering only 1920x1080 and 1280x720 gives 1280x720.
        boolean hasPreferredSize = false;
        for (Size size : outputSizeValues) {
            if (preferredSize.equals(size)) {
                hasPreferredSize = true;
                break;
            }
        }

        if (!hasPreferredSize) {
            Log.w("CameraFenriro", "Camera preview does not support preferred size. Downgrade size!");

            boolean hasHDSize = false;
            for (final Size size : map.getOutputSizes(ImageReader.class)) {
                if (HD_SIZE.equals(size)) {
                    hasHDSize = true;
                    break;
                }
            }

            if (hasHDSize) {
                previewSize = HD_SIZE;
            } else {
                previewSize = VGA_SIZE;
            }
        } else {
            Log.d("CameraFenriro", "Camera preview supports preferred size = " + preferredSize);
            // Device support preferred preview size
            previewSize = preferredSize;
        }
        Log.d("CameraFenriro", "Found the best preview size = " + previewSize);

        Size[] sizes = map.getOutputSizes(ImageFormat.JPEG);

        // Keeps only JPEG sizes below 4096 * 2048 = 8,388,608 pixels, so 3264x2448 (7,990,272)
        // passes and 4032x3024 (12,192,768) does not; if none passes, Collections.max throws
        // NoSuchElementException.
        List<Size> possibleResolution = new ArrayList<>();
        for (Size s : sizes) {
            if (s.getWidth() * s.getHeight() < 4096 * 2048) {
                possibleResolution.add(s);
            }
        }

        outputSize = Collections.max(possibleResolution, SIZE_COMPARATOR);
    }

    /**
     * Converts a zoom factor into a crop region. The ratio of zoom region is defined by zoom factor
     * in range [1, {@link CameraCharacteristics#SCALER_AVAILABLE_MAX_DIGITAL_ZOOM}].
     *
     * @param zoomFactor Desired zoom factor
     * @return {@link Rect}, or null when no crop is needed
     */
    public final Rect computeCropRegion(Float zoomFactor) {
        Rect cropRegion = null;
        if (maxDigitalZoom != null && activeArraySize != null && zoomFactor != null) {
            // Factors of 1 or less, or a missing zoom limit or array size, give null. Otherwise
            // the factor is capped at maxDigitalZoom and a centred rectangle of the array size
            // divided by it is returned. Example: a 4000x3000 array at factor 2 gives 2000x1500
            // offset by 1000 and 750, so Rect(1000, 750, 3000, 2250).
            if (zoomFactor > 1.0f) {
                float newZoom = Math.min(zoomFactor, maxDigitalZoom);
                int newWidth = (int) (activeArraySize.width() / newZoom);
                int newHeight = (int) (activeArraySize.height() / newZoom);
                int x0 = (activeArraySize.width() - newWidth) / 2;
                int y0 = (activeArraySize.height() - newHeight) / 2;
                cropRegion = new Rect(x0, y0, x0 + newWidth, y0 + newHeight);
            }
        }

        return cropRegion;
    }

    /**
     * Tears down in dependency order: pending background work, then the repeating request, the
     * session, the device, and finally the preview reader.
     */
    public final void closeCamera() {
        Log.d("CameraFenriro", "Close camera");

        Handler handler = (CameraMessageHandler) uiHandler;
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
        // Cleared here so openCamera can start again even if an earlier open was still pending.
        opening = false;
        backgroundHandler.removeCallbacksAndMessages(null);
        if (captureSession != null) {
            try {
                // Failures are only logged, so close() and the remaining teardown still run after
                // a session or device error.
                captureSession.stopRepeating();
            } catch (CameraAccessException | IllegalStateException e) {
                Log.e("CameraFenriro", "Error while stopping repeating session!", e);
            }
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (previewReader != null) {
            // The listener is detached before close() so no further frame callbacks reach
            // ImageFrameListener.
            previewReader.setOnImageAvailableListener(null, null);
            previewReader.close();
            previewReader = null;
        }
    }

    /**
     * Builds the preview ImageReader for the current previewSize and format and requests a
     * single-surface capture session, whose state callbacks go to a PreviewSessionCallback for
     * this camera.
     */
    public static void createPreviewSession(Camera2 camera) {
        final CameraDiagnostics diagnostics = camera.diagnostics;
        Log.d("CameraFenriro", "Create camera preview session");

        if (camera.previewSize == null) {
            Log.e("CameraFenriro", "Cannot create camera preview session: 'preview size' is unknown!");
            return;
        }

        // Preview sessions are refused for the PERF_C0_NOT_SUPPORTED performance class.
        if (camera.performanceClass == AppConfig.PERF_C0_NOT_SUPPORTED) {
            Log.e("CameraFenriro", "Cannot create camera preview session: device is not supported!");
            return;
        }

        try {
            // An existing reader is closed before being replaced, so a repeated call does not
            // leave the old reader open.
            if (camera.previewReader != null) {
                camera.previewReader.close();
            }

            try {
                // The reader holds at most 3 images at once. If the format is rejected with
                // UnsupportedOperationException, YUV_420_888 is used instead and stored under
                // previewKey for the next constructor to read.
                camera.previewReader = ImageReader.newInstance(camera.previewSize.getWidth(), camera.previewSize.getHeight(), previewFormat, 3);
            } catch (UnsupportedOperationException error) {
                previewFormat = ImageFormat.YUV_420_888;
                camera.resetPreviewFormat();
                camera.previewReader = ImageReader.newInstance(camera.previewSize.getWidth(), camera.previewSize.getHeight(), previewFormat, 3);
            }
            diagnostics.previewFormat = CameraUtils.imageFormatName(previewFormat);
            diagnostics.previewSize = camera.previewSize;

            // The listener receives values read now; later reassignment of these fields does not
            // reach it. With a null handler, frames are delivered on the Looper of the calling
            // thread.
            camera.previewReader.setOnImageAvailableListener(new ImageFrameListener(diagnostics,
                    camera.frameSource,
                    camera.uiHandler,
                    camera.xiaomiDevice,
                    camera.sensorOrientation,
                    camera.frontCamera,
                    camera.displayOrientation,
                    camera.frameProcessor,
                    camera.effectPlayer,
                    camera.previewSize), null);

            final Surface previewSurface = camera.previewReader.getSurface();
            camera.cameraDevice.createCaptureSession(
                    Collections.singletonList(previewSurface),
                    new PreviewSessionCallback(camera),
                    camera.backgroundHandler
            );
        } catch (Exception e) {
            Log.e("CameraFenriro", "Error while requesting preview session!", e);
        }
        // Message 10 is sent even when the session request failed, with whatever preview format
        // and size were recorded before the failure.
        Handler handler = (CameraMessageHandler) camera.uiHandler;
        Message message = new Message();
        message.obj = diagnostics.toString();
        message.what = 10;
        handler.sendMessage(message);
    }

    /**
     * Always closes the given device, but clears this camera's device, opening flag and handler
     * busy state only when it is the current device, so a late close of an earlier device leaves a
     * newer one untouched.
     */
    public static void closeDevice(Camera2 camera, CameraDevice device) {
        device.close();
        if (camera.cameraDevice == device) {
            ((CameraMessageHandler) camera.uiHandler).setBusy(false);
            camera.cameraDevice = null;
            camera.opening = false;
        }
    }

    /**
     * Each field is read once into a local, so one request is built from a single set of values;
     * null is returned unless a device, a preview reader and the opening flag are all present.
     */
    public final CaptureRequest.Builder createRequestBuilder(final Integer afMode) {
        final CameraDevice cameraDevice = this.cameraDevice;
        final boolean opening = this.opening;
        final ImageReader previewReader = this.previewReader;
        final Rect activeArraySize = this.activeArraySize;
        final Rect cropRegion = this.cropRegion;
        final Float maxDigitalZoom = this.maxDigitalZoom;
        final boolean aeRegionsSupported = this.aeRegionsSupported;
        final boolean afRegionsSupported = this.afRegionsSupported;
        final Rect meteringRegion = this.meteringRegion;
        final boolean flashEnabled = this.flashEnabled;
        final Range[] fpsRanges = this.fpsRanges;
        final PreviewMode previewMode = this.previewMode;

        if (cameraDevice == null || previewReader == null || !opening) {
            return null;
        }

        try {
            final CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);

            builder.addTarget(previewReader.getSurface());

            // A non-null afMode is sent as the AF trigger with AF mode AUTO for one focus action;
            // null asks for continuous-video focus.
            if (afMode != null) {
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
                builder.set(CaptureRequest.CONTROL_AF_TRIGGER, afMode);
            } else {
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
            }

            builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);

            // Select target FPS range depending on preferred preview mode
            final Range<Integer> fpsRange = selectFpsRange(fpsRanges, previewMode);
            // In ADAPTIVE mode the camera must have reported at least one fps range, since
            // selectFpsRange starts from its first entry.
            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);

            if (flashEnabled) {
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            }

            // The crop is applied only on cameras that can zoom and only when it differs from the
            // full array; a null crop at factor 1 also skips it.
            if (maxDigitalZoom != null && maxDigitalZoom > 1.0f && activeArraySize != null && cropRegion != null && !activeArraySize.equals(cropRegion)) {
                builder.set(CaptureRequest.SCALER_CROP_REGION, cropRegion);
            }

            // AE and AF share the same rectangle at maximum weight; each is set only when
            // readCharacteristics found the camera supports it.
            if (aeRegionsSupported && meteringRegion != null) {
                final MeteringRectangle aeMeteringRect = new MeteringRectangle(meteringRegion.left, meteringRegion.top, meteringRegion.width(), meteringRegion.height(), MeteringRectangle.METERING_WEIGHT_MAX);

                builder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{aeMeteringRect});
            }

            if (afRegionsSupported && meteringRegion != null) {
                final MeteringRectangle afMeteringRect = new MeteringRectangle(meteringRegion.left, meteringRegion.top, meteringRegion.width(), meteringRegion.height(), MeteringRectangle.METERING_WEIGHT_MAX);

                builder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{afMeteringRect});
            }

            return builder;
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e("CameraFenriro", "Cannot create camera capture request", e);
            return null;
        }
    }

    /**
     * Sends the built request as repeating or single capture on the current session, with
     * callbacks on backgroundHandler; with no session nothing is sent.
     */
    public final void submitRequest(boolean repeating, final CaptureRequest.Builder builder, final CameraCaptureSession.CaptureCallback callback) {
        HashUtils.logDebug(repeating, "Start camera request. Repeat = ", "message", "CameraFenriro");

        try {
            final CameraCaptureSession session = captureSession;
            if (session != null) {
                final CaptureRequest request = builder.build();

                if (repeating) {
                    session.setRepeatingRequest(request, callback, backgroundHandler);
                } else {
                    session.capture(request, callback, backgroundHandler);
                }
            }
        } catch (CameraAccessException e) {
            Log.e("CameraFenriro", "Cannot access to camera!", e);
        } catch (IllegalStateException e) {
            // The session throws IllegalStateException once it is closed, so the reference is
            // dropped and later calls send nothing until a new session is stored.
            captureSession = null;
        }
    }

    /**
     * Builds the preference key from the app version code through HashUtils.makeKey, using 0 if
     * the package lookup fails; the constructor and resetPreviewFormat both use this key.
     */
    public static String previewKey(Context context) {
        long versionCode = 0;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode is available from API 28; older releases use the int versionCode
            // field.
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = info.getLongVersionCode();
            } else {
                versionCode = info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException error) {
            Log.w("CameraFenriro", "Cannot get preview key", error);
        }
        return HashUtils.makeKey(versionCode, "CAMERA");
    }

    /**
     * Stores YUV_420_888 with apply(), which writes asynchronously; the static previewFormat is
     * changed by the caller, not here.
     */
    public final void resetPreviewFormat() {
        String key = previewKey(context);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, ImageFormat.YUV_420_888);
        editor.apply();
    }

    private static native void processBufferBug(int width, int height, ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, int yRowStride, int uRowStride, int vRowStride, int uPixelStride, int vPixelStride, int surface);

    /**
     * Passes the three YUV plane buffers and their row and pixel strides to the native method
     * unchanged, with orientation as its last argument.
     */
    public static void processBuffers(final int width, final int height, ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, int yRowStride, int uRowStride, int vRowStride, final int uPixelStride, final int vPixelStride, final int orientation) {
        Camera2.processBufferBug(width, height, yBuffer, uBuffer, vBuffer, yRowStride, uRowStride, vRowStride, uPixelStride, vPixelStride, orientation);
    }

    /**
     * FIXED asks for a constant 30 fps. ADAPTIVE keeps the range with the highest upper bound and
     * breaks ties by the lowest lower bound: [15,30], [30,30], [7,30], [24,24] gives [7,30]. Any
     * other mode throws IllegalArgumentException.
     */
    public static Range selectFpsRange(final Range[] fpsRanges, final PreviewMode previewMode) {
        switch (previewMode) {
            case FIXED:
                return Range.create(30, 30);
            case ADAPTIVE:
                Range fpsRange = fpsRanges[0];
                for (Range r : fpsRanges) {
                    if (((Integer) fpsRange.getUpper()) < ((Integer) r.getUpper()) || (fpsRange.getUpper().equals(r.getUpper()) && (Integer) fpsRange.getLower() > (Integer) r.getLower())) {
                        fpsRange = r;
                    }
                }
                return fpsRange;
            default:
                throw new IllegalArgumentException("Not supported mode: " + previewMode);
        }
    }
}
