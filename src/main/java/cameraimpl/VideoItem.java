package cameraimpl;

import java.util.HashMap;

/** The specs resolved for new use cases and for attached surfaces, and the highest frame rate they allow. */
public final class VideoItem {
    public final HashMap useCaseSpecs;
    public final HashMap attachedSpecs;
    public final int maxFrameRate;

    public VideoItem(HashMap useCaseSpecs, HashMap attachedSpecs, int maxFrameRate) {
        this.useCaseSpecs = useCaseSpecs;
        this.attachedSpecs = attachedSpecs;
        this.maxFrameRate = maxFrameRate;
    }
}
