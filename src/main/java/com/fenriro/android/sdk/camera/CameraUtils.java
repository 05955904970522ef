/*
 * Static helpers that turn camera2 data into readable text for logs and diagnostics. They name
 * pixel and image format codes, give per-lens angles of view from the reported focal lengths and
 * sensor size, fetch a camera's stream configuration map and summarize a list of supported sizes.
 * The methods that read characteristics take a CameraManager and a camera id and let
 * CameraAccessException propagate to the caller. None of the methods keeps any state between
 * calls.
 */
package com.fenriro.android.sdk.camera;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;
import android.util.SizeF;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Abstract, with static members only, so it is never instantiated; the annotation suppresses an
 * IDE warning about static access through an instance.
 */
@SuppressWarnings("AccessStaticViaInstance")
public abstract class CameraUtils {
    public static final int NONE = 0;

    private static final Set<String> SAMSUNG_BLACKLIST_KEYS = new HashSet<>();

    static {
        SAMSUNG_BLACKLIST_KEYS.add("android.jpeg.gpsLocation");
        SAMSUNG_BLACKLIST_KEYS.add("samsung.android");
    }

    /**
     * The delimiter is empty for the first item and ", " after it, so there is no leading
     * separator. An empty array gives "". For example, {JPEG, YUV_420_888} gives "Image.JPEG,
     * Image.YUV_420_888".
     */
    public static String joinPixelFormats(final int[] formats) {
        StringBuilder sb = new StringBuilder();
        String delimiter = "";
        for (int format : formats) {
            sb.append(delimiter);
            sb.append(pixelFormatName(format));
            delimiter = ", ";
        }
        return sb.toString();
    }

    /**
     * PixelFormat and ImageFormat constants share one switch, so every case value must be distinct
     * or the class will not compile. PixelFormat codes get a "Pixel." prefix and ImageFormat codes
     * get "Image.". Any other code falls through to "UNKNOWN[0x…]" in lowercase hex; for example,
     * 0x1234 gives "UNKNOWN[0x1234]".
     */
    public static String pixelFormatName(final int format) {
        switch (format) {
            case PixelFormat.L_8: {
                return "Pixel.L_8";
            }
            case PixelFormat.A_8: {
                return "Pixel.A_8";
            }
            case PixelFormat.RGB_332: {
                return "Pixel.RGB_332";
            }
            case PixelFormat.RGBA_5551: {
                return "Pixel.RGBA_5551";
            }
            case PixelFormat.RGBA_4444: {
                return "Pixel.RGBA_4444";
            }
            case PixelFormat.LA_88: {
                return "Pixel.LA_88";
            }
            case PixelFormat.RGB_565: {
                return "Pixel.RGB_565";
            }

            case PixelFormat.RGBA_8888: {
                return "Pixel.RGBA_8888";
            }
            case PixelFormat.RGBX_8888: {
                return "Pixel.RGBX_8888";
            }
            case PixelFormat.RGB_888: {
                return "Pixel.RGB_888";
            }

            case ImageFormat.YV12: {
                return "Image.YV12";
            }
            case ImageFormat.YUY2: {
                return "Image.YUY2";
            }
            case ImageFormat.Y8: {
                return "Image.Y8";
            }
            // ImageFormat.Y16
            case 540422489: {
                return "Image.Y16";
            }
            case ImageFormat.FLEX_RGBA_8888: {
                return "Image.FLEX_RGBA_8888";
            }
            case ImageFormat.FLEX_RGB_888: {
                return "Image.FLEX_RGB_888";
            }
            case ImageFormat.YUV_444_888: {
                return "Image.YUV_444_888";
            }
            case ImageFormat.YUV_422_888: {
                return "Image.YUV_422_888";
            }
            case ImageFormat.HEIC: {
                return "Image.HEIC";
            }
            case ImageFormat.DEPTH16: {
                return "Image.DEPTH16";
            }
            case ImageFormat.DEPTH_POINT_CLOUD: {
                return "Image.DEPTH_POINT_CLOUD";
            }
            // ImageFormat.RAW_DEPTH
            case 4098: {
                return "Image.RAW_DEPTH";
            }
            case ImageFormat.DEPTH_JPEG: {
                return "Image.DEPTH_JPEG";
            }
            case ImageFormat.YUV_420_888: {
                return "Image.YUV_420_888";
            }
            case ImageFormat.NV21: {
                return "Image.NV21";
            }
            case ImageFormat.NV16: {
                return "Image.NV16";
            }
            case ImageFormat.RAW_PRIVATE: {
                return "Image.RAW_PRIVATE";
            }
            case ImageFormat.RAW12: {
                return "Image.RAW12";
            }
            case ImageFormat.RAW10: {
                return "Image.RAW10";
            }
            case ImageFormat.JPEG: {
                return "Image.JPEG";
            }
            case ImageFormat.RAW_SENSOR: {
                return "Image.RAW_SENSOR";
            }
            case ImageFormat.PRIVATE: {
                return "Image.PRIVATE";
            }
            default: {
                return "UNKNOWN" + "[0x" + Integer.toHexString(format) + ']';
            }
        }
    }

    /**
     * Recognizes only two formats. Any other code is printed in decimal rather than hex, for
     * example "UnknownFormat[35]".
     */
    public static String imageFormatName(int format) {
        switch (format) {
            case ImageFormat.YUV_420_888: {
                return "ImageFormat.YUV_420_888";
            }
            case PixelFormat.RGBA_8888: {
                return "PixelFormatType.RGBA_8888";
            }
            default: {
                return "UnknownFormat" + "[" + format + "]";
            }
        }
    }

    /**
     * Despite its name, this returns horizontal angles of view in degrees, one for each reported
     * focal length, computed as 2·atan(sensorWidth / (2·focal)). For example, a 6.4 mm wide sensor
     * with a 4.0 mm lens gives atan(0.8) = 0.6747 rad, doubled to 1.3495 rad, which is "77.32".
     * The result is "" when the sensor size or the focal lengths are absent or empty.
     */
    public static String getFocalLengths(CameraManager cameraManager, String id) throws CameraAccessException {
        CameraCharacteristics chars = cameraManager.getCameraCharacteristics(id);
        float[] focalLengths = chars.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        SizeF sensorSize = chars.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);

        StringBuilder builder = new StringBuilder();
        if (sensorSize != null && focalLengths != null && focalLengths.length > 0) {
            String delimiter = "";
            for (float length : focalLengths) {
                // Compute horizontal angle of view
                double angle = Math.atan(sensorSize.getWidth() / (2 * length));
                // convert from internal Radian value to human-readable Degrees
                angle = Math.toDegrees(angle * 2);

                builder.append(delimiter);
                // Locale.ENGLISH keeps the decimal point as "." whatever the device locale is, so
                // the output stays parseable.
                builder.append(String.format(Locale.ENGLISH, "%.2f", angle));
                delimiter = ", ";
            }
        }
        return builder.toString();
    }

    /**
     * CameraCharacteristics.get returns null when the key is not reported, so callers must handle
     * a null map.
     */
    public static StreamConfigurationMap getStreamConfigurationMap(CameraManager cameraManager, String id) throws CameraAccessException {
        CameraCharacteristics chars = cameraManager.getCameraCharacteristics(id);
        return chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
    }

    public static String describeSizes(final Size[] sizes) {
        // Null or empty input returns "[ ]" before Collections.max and Collections.min, which
        // would throw NoSuchElementException on an empty list.
        if (null == sizes || sizes.length <= 0) return "[ ]";

        List<Size> list = Arrays.asList(sizes);
        // Which size counts as max or min depends on Camera2.SIZE_COMPARATOR. For example, the
        // output can read "[ Max=1920x1080, Min=176x144, VGA(640x480)=true, … ]".
        Size maxSize = Collections.max(list, Camera2.SIZE_COMPARATOR);
        Size minSize = Collections.min(list, Camera2.SIZE_COMPARATOR);
        // contains relies on Size.equals, which compares width and height, so only exact
        // dimensions match.
        boolean hasVga = list.contains(new Size(640, 480));
        boolean hasHd = list.contains(new Size(1280, 720));
        boolean hasFhd = list.contains(new Size(1920, 1080));

        StringBuilder builder = new StringBuilder("[ Max=");
        builder.append(maxSize);
        builder.append(", Min=");
        builder.append(minSize);
        builder.append(", VGA(640x480)=");
        builder.append(hasVga);
        builder.append(", HD(1280x720)=");
        builder.append(hasHd);
        builder.append(", FHD(1920x1080)=");
        builder.append(hasFhd);
        builder.append(" ]");
        return builder.toString();
    }

}
