package surfaces;

import android.util.Range;
import android.util.Size;

import cameraimpl.AttachedSurfaceInfo;
import cameraimpl.SizeDefinition;
import cameraimpl.StreamSpec;
import cameraimpl.VideoItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The surface combinations one camera supports: the size classes of each image format, and the
 * stream specs that new use cases get next to the surfaces already attached.
 */
public final class PageStateLoading {
    private final SizeDefinition sizeDefinition;

    public PageStateLoading(SizeDefinition sizeDefinition) {
        this.sizeDefinition = sizeDefinition;
    }

    public SizeDefinition getSizeDefinition(int imageFormat) {
        return sizeDefinition;
    }

    /**
     * Each new config gets the first of its supported sizes (configs with none get no spec);
     * attached surfaces keep their size, dynamic range, frame rate and options. No frame-rate limit
     * is worked out, so maxFrameRate is Integer.MAX_VALUE.
     */
    public VideoItem resolveSpecs(int sessionType, List attachedSurfaces, Map configToSupportedSizes,
            boolean isVideoEncoder, boolean hasStreamSharing, boolean currentConfig) {
        HashMap useCaseSpecs = new HashMap<>();
        for (Object entry : configToSupportedSizes.entrySet()) {
            Map.Entry item = (Map.Entry) entry;
            List sizes = (List) item.getValue();
            if (!sizes.isEmpty()) {
                useCaseSpecs.put(item.getKey(),
                        new StreamSpec((Size) sizes.get(0), null, StreamSpec.DEFAULT_FRAME_RATE_RANGE, null));
            }
        }
        HashMap attachedSpecs = new HashMap<>();
        for (Object surface : attachedSurfaces) {
            AttachedSurfaceInfo info = (AttachedSurfaceInfo) surface;
            Range frameRate = info.targetFrameRate;
            attachedSpecs.put(info, new StreamSpec(info.size, info.dynamicRange, frameRate, info.implementationOptions));
        }
        return new VideoItem(useCaseSpecs, attachedSpecs, Integer.MAX_VALUE);
    }
}
