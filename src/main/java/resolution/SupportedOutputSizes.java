package resolution;

import android.util.Size;

import cameraimpl.ProcessorTask;
import cameraimpl.VerificationOutcome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Picks the output sizes a use case may get from a camera, none larger than the sensor. */
public final class SupportedOutputSizes {
    public static final String OPTION_SUPPORTED_RESOLUTIONS = "camerax.core.imageOutput.supportedResolutions";

    public final ProcessorTask cameraInfo;
    public final Size maxSize;

    public SupportedOutputSizes(ProcessorTask cameraInfo, Size maxSize) {
        this.cameraInfo = cameraInfo;
        this.maxSize = maxSize;
    }

    /** The config's supported sizes that fit within maxSize (all of them when there is no maxSize), in the config's order. */
    public List getSupportedSizes(VerificationOutcome config) {
        List sizes = (List) config.retrieveOption(OPTION_SUPPORTED_RESOLUTIONS, Collections.emptyList());
        ArrayList result = new ArrayList<>();
        for (Object item : sizes) {
            Size size = (Size) item;
            if (maxSize == null || (size.getWidth() <= maxSize.getWidth() && size.getHeight() <= maxSize.getHeight())) {
                result.add(size);
            }
        }
        return result;
    }
}
