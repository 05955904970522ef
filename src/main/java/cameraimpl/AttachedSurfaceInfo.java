/*
 * A value record of one attached surface's settings. The constructor stores each argument
 * unchanged and checks nothing, so a null argument stays null in its field.
 */
package cameraimpl;

import android.util.Range;
import android.util.Size;

import capture.DynamicRangeSpec;

import java.util.List;

/** What an already attached surface takes up: its surface config, format, size, range and frame rate. */
public final class AttachedSurfaceInfo {
    public final TextItem surfaceConfig;
    public final int imageFormat;
    public final Size size;
    public final DynamicRangeSpec dynamicRange;
    /**
     * A raw List, so the element type is not checked here; readers must cast what they take out.
     */
    public final List captureTypes;
    /**
     * Kept as Object, so its type is left to the code that reads it.
     */
    public final Object implementationOptions;
    public final int sessionType;
    public final Range targetFrameRate;
    public final boolean strictFrameRate;

    public AttachedSurfaceInfo(TextItem surfaceConfig, int imageFormat, Size size, DynamicRangeSpec dynamicRange,
            List captureTypes, Object implementationOptions, int sessionType, Range targetFrameRate,
            boolean strictFrameRate) {
        this.surfaceConfig = surfaceConfig;
        this.imageFormat = imageFormat;
        this.size = size;
        this.dynamicRange = dynamicRange;
        this.captureTypes = captureTypes;
        this.implementationOptions = implementationOptions;
        this.sessionType = sessionType;
        this.targetFrameRate = targetFrameRate;
        this.strictFrameRate = strictFrameRate;
    }
}
