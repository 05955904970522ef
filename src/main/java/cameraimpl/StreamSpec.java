package cameraimpl;

import android.util.Range;
import android.util.Size;

import capture.DynamicRangeSpec;

/** The stream a use case was given: its resolution, dynamic range, frame rate and implementation options. */
public final class StreamSpec {
    public static final Range DEFAULT_FRAME_RATE_RANGE = new Range<>(0, 0);

    public final Size resolution;
    public final DynamicRangeSpec dynamicRange;
    public final Range frameRate;
    public final Object implementationOptions;

    public StreamSpec(Size resolution, DynamicRangeSpec dynamicRange, Range frameRate, Object implementationOptions) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.frameRate = frameRate;
        this.implementationOptions = implementationOptions;
    }
}
